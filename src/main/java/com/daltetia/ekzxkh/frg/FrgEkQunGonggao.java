/*
 * Fills two text views from the CGroup in the host intent and makes no server call, so it shows
 * the group as it was when the page opened.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.daltetia.common.proto.CGroup;
import com.daltetia.ekzxkh.R;
import com.mdx.framework.widget.ActionBar;

/**
 * Notice of the group in the "mCGroup" extra (its info); the server offers no way to change it.
 */
public class FrgEkQunGonggao extends BaseFrg {
	public TextView mTextView_name, mTextView_gonggao;
	public CGroup mCGroup;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_ek_qun_gonggao);
		// The extra must be present, since both setText calls below read mCGroup's fields
		// directly.
		mCGroup = (CGroup) getActivity().getIntent().getSerializableExtra("mCGroup");
		mTextView_name = (TextView) findViewById(R.id.mTextView_name);
		mTextView_gonggao = (TextView) findViewById(R.id.mTextView_gonggao);
		mTextView_name.setText(mCGroup.name);
		// A null or empty info shows a fixed placeholder text instead of a blank view.
		mTextView_gonggao.setText(TextUtils.isEmpty(mCGroup.info) ? "暂无公告" : mCGroup.info);
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("群公告");
	}
}
