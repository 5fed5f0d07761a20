/*
 * Shows the remark of one step from an MSteps passed in the arguments under "data". id picks the
 * step and starts at 0; a flag-200 message sets a new index and redraws.
 */
package com.daltetia.ekzxkh.frg;

import android.os.Bundle;
import android.widget.TextView;

import com.daltetia.ekzxkh.R;
import com.daltetia.fx.proto.MSteps;

/**
 * 穴位介绍
 */
public class FrgXueweiJieshao extends BaseFrg {
    public TextView tv_remark;
    private MSteps mSteps;
    private int id = 0;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_xuewei_jieshao);
        if (getArguments() != null) {
            mSteps = (MSteps) getArguments().getSerializable("data");
        }
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        tv_remark = (TextView) findViewById(R.id.tv_remark);
    }

    public void loaddata() {
        setContent();
    }

    private void setContent() {
        // An empty list leaves the text as it is; otherwise id must be a valid index into
        // mSteps.list.
        if (mSteps.list.size() > 0) {
            tv_remark.setText(mSteps.list.get(id).remark);
        }
    }

    @Override
    public void disposeMsg(int flag, Object msg) {
        switch (flag) {
            case 200:
                // msg must be an Integer, which is unboxed into the index.
                id = (int) msg;
                setContent();
                break;
        }
    }
}
