/*
 * Lists the members of the group passed as the "mid" intent extra and passes "uid" to the row
 * format, with a keyword search over the same list. create reads both extras, finds the views and
 * runs loaddata, which loads the list once. The search icon swaps the list's request and reloads
 * it.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.dataformat.DfEkAddQunchengyuan;

public class FrgEkQunzuchengyuan extends BaseFrg {

	public ImageView clk_mImageView_search;
	public EditText mEditText;
	public MPageListView mMPageListView;
	public RelativeLayout mRelativeLayout_search;
	public String mid, uid;

	@Override
	protected void create(Bundle savedInstanceState) {
		mid = getActivity().getIntent().getStringExtra("mid");
		uid = getActivity().getIntent().getStringExtra("uid");
		setContentView(R.layout.frg_ek_qunzuchengyuan);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		mRelativeLayout_search = (RelativeLayout) findViewById(R.id.mRelativeLayout_search);
		mEditText = (EditText) findViewById(R.id.mEditText);
		clk_mImageView_search = (ImageView) findViewById(R.id.clk_mImageView_search);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		clk_mImageView_search.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
		// A page size of Integer.MAX_VALUE asks for the whole member list in a single page.
		mMPageListView.setApiUpdate(ApisFactory.getApiCChatGroupUserList()
				.set(mid).setPageSize(Integer.MAX_VALUE));
		mMPageListView.setDataFormat(new DfEkAddQunchengyuan(uid, 0));
		mMPageListView.pullLoad();
	}

	@Override
	public void onClick(View v) {
		if (R.id.clk_mImageView_search == v.getId()) {
			// The search request carries the keyword but not the large page size, and it keeps the
			// data format set in loaddata. An empty keyword is sent as it is.
			mMPageListView.setApiUpdate(ApisFactory.getApiCChatGroupUserList().set(mid,mEditText.getText().toString()));
			mMPageListView.pullLoad();
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("群组成员");
	}
}
