/*
 * create inflates the layout, finds the views and calls loaddata. loaddata sends "MBaikeDetail"
 * with this fragment as parent and that name as method. The reply goes to MBaikeDetail(Son), which
 * fills the text views and shows the picture only when one is given.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.daltetia.common.proto.ApisFactory;
import com.daltetia.ekzxkh.R;
import com.daltetia.fx.proto.MCate;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;

/**
 * One encyclopedia entry, by the id in the "mMCate" extra: title, time, picture and text.
 */
public class FrgBaikeDetail extends BaseFrg {
    public TextView tv_title, tv_time, tv_remark;
    public MImageView iv_top;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_baike_detail);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_remark = (TextView) findViewById(R.id.tv_remark);
        iv_top = (MImageView) findViewById(R.id.iv_top);
        // Loading starts only after every view is found, because the reply handler writes into
        // them.
        loaddata();
    }

    public void loaddata() {
        // The entry id comes straight from the host intent's "mMCate" extra; nothing here checks
        // it.
        ApisFactory.getApiMBaikeDetail().load(getContext(), this, "MBaikeDetail",
                getActivity().getIntent().getStringExtra("mMCate"));
    }

    /**
     * Casts the reply to MCate, then copies title, time and remark as received.
     */
    public void MBaikeDetail(Son son) {
        MCate data = (MCate) son.getBuild();
        tv_title.setText(data.title);
        tv_time.setText(data.time);
        tv_remark.setText(data.remark);
        // An empty or null img hides the picture. Otherwise the view is made visible again and
        // loaded from img, which undoes an earlier GONE.
        if (TextUtils.isEmpty(data.img)) {
            iv_top.setVisibility(View.GONE);
        } else {
            iv_top.setVisibility(View.VISIBLE);
            iv_top.setObj(data.img);
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        // Runs after super, which is where mHeadlayout gets created.
        mHeadlayout.setTitle("百科详情");
    }
}
