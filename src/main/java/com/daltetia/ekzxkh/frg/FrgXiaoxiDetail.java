/*
 * Fetches one notification by the intent's "id" and fills three text views from the reply.
 * loaddata passes the callback name "MNotify", and the reply is delivered to the method of that
 * name below.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MNotify;
import com.daltetia.ekzxkh.R;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;

/**
 * One notification, by the "id" extra: title, time and content.
 */
public class FrgXiaoxiDetail extends BaseFrg {
    public TextView mTextView_title, mTextView_time, mTextView_content;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_xiaoxi_detail);
        mTextView_title = (TextView) findViewById(R.id.mTextView_title);
        mTextView_time = (TextView) findViewById(R.id.mTextView_time);
        mTextView_content = (TextView) findViewById(R.id.mTextView_content);
        loaddata();
    }

    public void loaddata() {
        // The "MNotify" string must match the callback method's name, or the reply never reaches
        // it.
        ApisFactory.getApiMNotify().load(getContext(), this, "MNotify", getActivity().getIntent().getStringExtra("id"));
    }

    public void MNotify(Son son) {
        // The cast relies on this request answering with an MNotify; its fields are shown as they
        // arrive, without formatting.
        MNotify item = (MNotify) son.getBuild();
        mTextView_title.setText(item.title);
        mTextView_time.setText(item.createTime);
        mTextView_content.setText(item.content);
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("消息详情");
    }
}
