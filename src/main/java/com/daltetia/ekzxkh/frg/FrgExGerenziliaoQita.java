/*
 * Shows another user's profile, read-only. create reads the user id from the launching activity's
 * intent extra "id". loaddata then requests CChatUserInfo for it, and the first friend entry of
 * the response fills the avatar and the text fields. No click handlers are set, so nothing here is
 * edited or sent back.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.CFriend;
import com.daltetia.common.proto.CFriendSearch;
import com.daltetia.ekzxkh.R;

public class FrgExGerenziliaoQita extends BaseFrg {

    public MImageView mMImageView_touxiang;
    public TextView mTextView_name;
    public TextView mTextView_nianling;
    public TextView mTextView_sex;
    public TextView mTextView_shengao;
    public TextView mTextView_tizhong;
    public TextView mTextView_jieshao;

    @Override
    protected void create(Bundle savedInstanceState) {
        // Read before loaddata, which sends this id with the request.
        id = getActivity().getIntent().getStringExtra("id");
        setContentView(R.layout.frg_ex_gerenziliaoqt);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mMImageView_touxiang = (MImageView) findViewById(R.id.mMImageView_touxiang);
        mTextView_name = (TextView) findViewById(R.id.mTextView_name);
        mTextView_nianling = (TextView) findViewById(R.id.mTextView_nianling);
        mTextView_shengao = (TextView) findViewById(R.id.mTextView_shengao);
        mTextView_tizhong = (TextView) findViewById(R.id.mTextView_tizhong);
        mTextView_jieshao = (TextView) findViewById(R.id.mTextView_jieshao);
        mTextView_sex = (TextView) findViewById(R.id.mTextView_sex);
    }

    public void loaddata() {
        ApisFactory.getApiCChatUserInfo().load(getContext(), this, "CChatUserInfo", id);
    }

    public void CChatUserInfo(Son son) {
        final CFriendSearch friend = (CFriendSearch) son.getBuild();
        // Only the first friend in the result is shown.
        updataUserInfo(friend.friend.get(0));
    }

    public void updataUserInfo(CFriend mMUser) {
        mMImageView_touxiang.setObj(mMUser.headImg);
        mMImageView_touxiang.setCircle(true);
        mTextView_name.setText(mMUser.nickName);
        mTextView_nianling.setText(mMUser.age + "");
        // For sex 1 or 2 the label is set and a boy or girl icon is placed at the end side of the
        // name; any other value leaves both as the layout defines them.
        if (mMUser.sex == 1) {
            mTextView_sex.setText("男");
            mTextView_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ekzx_ic_boy_n, 0);
        } else if (mMUser.sex == 2) {
            mTextView_sex.setText("女");
            mTextView_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ekzx_ic_girl_n, 0);
        }
        // Kept as bare strings, while the labels below add cm and kg.
        height = mMUser.height + "";
        weight = mMUser.weight + "";
        mTextView_shengao.setText(mMUser.height + "cm");
        mTextView_tizhong.setText(mMUser.weight + "kg");
        mTextView_jieshao.setText(mMUser.sign);

    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("个人资料");
    }

    public String height = "";
    public String weight = "";

    public String id;
}
