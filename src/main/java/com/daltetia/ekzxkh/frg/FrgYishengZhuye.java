/*
 * Loads one doctor's details by the "id" extra of the hosting activity's intent. The profile views
 * are filled when the reply reaches MDoctorDetail. The consult button opens FrgFaWenti and passes
 * it the loaded MDoctor.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.ekzxkh.R;
import com.daltetia.erkang.proto.MDoctor;

/**
 * 医生主页
 */
public class FrgYishengZhuye extends BaseFrg {
    public MImageView mMImageView_touxiang;
    public TextView mTextView_name, mTextView_zhiwei, mTextView_yiyuan, mTextView_keshi, mTextView_content, clk_mTextView_wenzhen;

    public String id;
    public MDoctor mMDoctor;

    @Override
    protected void create(Bundle savedInstanceState) {
        // Read before setContentView, and loaddata uses this value as it is.
        id = getActivity().getIntent().getStringExtra("id");
        setContentView(R.layout.frg_yisheng_zhuye);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mMImageView_touxiang = (MImageView) findViewById(R.id.mMImageView_touxiang);
        mTextView_name = (TextView) findViewById(R.id.mTextView_name);
        mTextView_zhiwei = (TextView) findViewById(R.id.mTextView_zhiwei);
        mTextView_yiyuan = (TextView) findViewById(R.id.mTextView_yiyuan);
        mTextView_keshi = (TextView) findViewById(R.id.mTextView_keshi);
        mTextView_content = (TextView) findViewById(R.id.mTextView_content);
        clk_mTextView_wenzhen = (TextView) findViewById(R.id.clk_mTextView_wenzhen);

        clk_mTextView_wenzhen.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        ApisFactory.getApiMDoctorDetail().load(getContext(), this, "MDoctorDetail", id);
    }

    /**
     * Receives the reply to the request made in loaddata and keeps the doctor in mMDoctor for the
     * click handler.
     */
    public void MDoctorDetail(Son son) {
        mMDoctor = (MDoctor) son.getBuild();

        mMImageView_touxiang.setObj(mMDoctor.img);
        mMImageView_touxiang.setCircle(true);
        mTextView_name.setText(mMDoctor.name);
        mTextView_zhiwei.setText(mMDoctor.position);
        mTextView_yiyuan.setText(mMDoctor.hospital);
        mTextView_keshi.setText(mMDoctor.cateName);
        mTextView_content.setText(mMDoctor.goodAt);
        // sex 1 puts the boy icon at the end of the name and sex 2 the girl icon; any other value
        // adds no icon.
        if (mMDoctor.sex == 1) {
            mTextView_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ekzx_ic_boy_n, 0);
        } else if (mMDoctor.sex == 2) {
            mTextView_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ekzx_ic_girl_n, 0);
        }

    }

    @Override
    public void onClick(View v) {
        if (R.id.clk_mTextView_wenzhen == v.getId()) {
            // mMDoctor stays null until MDoctorDetail has run, so a tap before the reply arrives
            // passes null.
            Helper.startActivity(getContext(), FrgFaWenti.class, TitleAct.class, "mMDoctor", mMDoctor);
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("医生主页");
    }
}
