/*
 * A read-only doctor profile. It takes the doctor id from the hosting activity's intent extra
 * "id", requests the detail in loaddata and fills the text and image views in MDoctorDetail.
 * Unlike the doctor home page, it keeps no reference to the returned MDoctor, and its onClick does
 * nothing.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.ekzxkh.R;
import com.daltetia.erkang.proto.MDoctor;

/**
 * 医生资料
 */
public class FrgYishengZiliao extends BaseFrg {
    public MImageView mMImageView_touxiang;
    public TextView mTextView_name, mTextView_sex, mTextView_zhiwei, mTextView_suoshuyiyuan, mTextView_keshi, mTextView_remark, clk_mTextView_fs;


    public String id;

    @Override
    protected void create(Bundle savedInstanceState) {
        id = getActivity().getIntent().getStringExtra("id");

        setContentView(R.layout.frg_yisheng_ziliao);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mMImageView_touxiang = (MImageView) findViewById(R.id.mMImageView_touxiang);
        mTextView_name = (TextView) findViewById(R.id.mTextView_name);
        mTextView_sex = (TextView) findViewById(R.id.mTextView_sex);
        mTextView_zhiwei = (TextView) findViewById(R.id.mTextView_zhiwei);
        mTextView_suoshuyiyuan = (TextView) findViewById(R.id.mTextView_suoshuyiyuan);
        mTextView_keshi = (TextView) findViewById(R.id.mTextView_keshi);
        mTextView_remark = (TextView) findViewById(R.id.mTextView_remark);
        clk_mTextView_fs = (TextView) findViewById(R.id.clk_mTextView_fs);



    }

    public void loaddata() {
        ApisFactory.getApiMDoctorDetail().load(getContext(), this, "MDoctorDetail", id);
    }

    /**
     * Receives the reply to the request made in loaddata; the MDoctor is used only inside this
     * method.
     */
    public void MDoctorDetail(Son son) {
        MDoctor mMDoctor = (MDoctor) son.getBuild();

        mTextView_name.setText(mMDoctor.name);
        mMImageView_touxiang.setObj(mMDoctor.img);
        mMImageView_touxiang.setCircle(true);
        mTextView_zhiwei.setText(mMDoctor.position);
        mTextView_suoshuyiyuan.setText(mMDoctor.hospital);
        mTextView_keshi.setText(mMDoctor.cateName);
        mTextView_remark.setText(mMDoctor.goodAt);

        // sex 1 shows "男" and sex 2 shows "女"; any other value leaves mTextView_sex with the text
        // the layout gave it.
        if (mMDoctor.sex == 1) {
            mTextView_sex.setText("男");
        } else if (mMDoctor.sex == 2) {
            mTextView_sex.setText("女");
        }

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("个人资料");
    }
}
