/*
 * A menu page with three rows, a back button and an add button. Each one is wrapped by
 * Helper.delayClickLitener and sent to the same onClick, which picks the action by view id. The
 * rows open three different pages inside TitleAct, add opens FrgSousuo inside NoTitleAct, and back
 * calls finish. The page loads no data, so loaddata is empty.
 */
package com.daltetia.ekzxkh.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.ekzxkh.R;

/**
 * 我的家庭
 */
public class FrgWodeJiating extends BaseFrg {
    public LinearLayout clk_mLinearLayout_1, clk_mLinearLayout_2, clk_mLinearLayout_3;
    public ImageView mImageView_back, mImageView_add;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_wode_jiating);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        clk_mLinearLayout_1 = (LinearLayout) findViewById(R.id.clk_mLinearLayout_1);
        clk_mLinearLayout_2 = (LinearLayout) findViewById(R.id.clk_mLinearLayout_2);
        clk_mLinearLayout_3 = (LinearLayout) findViewById(R.id.clk_mLinearLayout_3);
        mImageView_back = (ImageView) findViewById(R.id.mImageView_back);
        mImageView_add = (ImageView) findViewById(R.id.mImageView_add);

        // All five listeners target this fragment, so any view added here also needs an id branch
        // in onClick.
        clk_mLinearLayout_1.setOnClickListener(Helper.delayClickLitener(this));
        clk_mLinearLayout_2.setOnClickListener(Helper.delayClickLitener(this));
        clk_mLinearLayout_3.setOnClickListener(Helper.delayClickLitener(this));
        mImageView_back.setOnClickListener(Helper.delayClickLitener(this));
        mImageView_add.setOnClickListener(Helper.delayClickLitener(this));

    }

    public void loaddata() {
    }

    /**
     * Ids are checked in order and at most one branch runs; a click from any other view does
     * nothing.
     */
    @Override
    public void onClick(View v) {
        if (R.id.clk_mLinearLayout_1 == v.getId()) {
            Helper.startActivity(getContext(), FrgXinShengqing.class, TitleAct.class);
        } else if (R.id.clk_mLinearLayout_2 == v.getId()) {
            Helper.startActivity(getContext(), FrgEkHaoyou.class, TitleAct.class);
        } else if (R.id.clk_mLinearLayout_3 == v.getId()) {
            Helper.startActivity(getContext(), FrgEkGuanlijieshouyujingduixiang.class, TitleAct.class);
        } else if (R.id.mImageView_back == v.getId()) {
            finish();
        } else if (R.id.mImageView_add == v.getId()) {
            Helper.startActivity(getContext(), FrgSousuo.class, NoTitleAct.class);
        }
    }

}
