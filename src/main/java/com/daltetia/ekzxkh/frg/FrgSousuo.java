/*
 * Looks up a friend by phone number. The search button checks the trimmed input and calls the
 * friend-search API, which returns through the method named "CFriendSearch". That method replaces
 * the list adapter with zero or one CFriend. The empty view registered in loaddata shows when no
 * match is listed.
 */
package com.daltetia.ekzxkh.frg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.CFriend;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.ada.AdaSouSuo;

import java.util.ArrayList;
import java.util.List;

public class FrgSousuo extends BaseFrg {
    public ImageView mImageView_back;
    public EditText mEditText;
    public TextView mTextView_sousuo;
    public MPageListView mMPageListView;
    public TextView mTextView_empty;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_sousuo);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mImageView_back = (ImageView) findViewById(R.id.mImageView_back);
        mEditText = (EditText) findViewById(R.id.mEditText);
        mTextView_sousuo = (TextView) findViewById(R.id.mTextView_sousuo);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        mTextView_empty = (TextView) findViewById(R.id.mTextView_empty);

        mTextView_sousuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the trimmed length is checked, so any 11 characters pass, digits or not.
                if (mEditText.getText().toString().trim().length() != 11) {
                    Helper.toast("请输入完整的手机号", getContext());
                } else {
                    ApisFactory.getApiCFriendSearch().load(getContext(), FrgSousuo.this, "CFriendSearch", mEditText.getText().toString().trim());
                }
            }
        });
        mImageView_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void CFriendSearch(Son son) {
        List<CFriend> list = new ArrayList<>();
        CFriend mCFriend = (CFriend) son.getBuild();
        // An empty id counts as no match. Both branches set a new adapter, so an earlier result is
        // cleared and an empty list shows the empty view.
        if (!TextUtils.isEmpty(mCFriend.id)) {
            list.add(mCFriend);
            mMPageListView.setAdapter(new AdaSouSuo(getContext(), list));
        } else {
            mMPageListView.setAdapter(new AdaSouSuo(getContext(), list));
        }
    }

    public void loaddata() {
        // The empty view is set at load, before any search, so the empty text is already in place.
        mMPageListView.setEmptyView(mTextView_empty);
    }
}
