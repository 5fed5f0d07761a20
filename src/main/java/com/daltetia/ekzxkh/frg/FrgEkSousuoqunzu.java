/*
 * Searches groups by keyword. loaddata sets only the row format and no request, so the list stays
 * empty until the search icon is tapped with text. Message 2, which FrgEkQunZiliao broadcasts
 * after a join, quit or dissolve, reloads the current search.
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
import com.daltetia.ekzxkh.dataformat.DfEkWodeQunzu;

public class FrgEkSousuoqunzu extends BaseFrg {
	public RelativeLayout mRelativeLayout_search;
	public EditText mEditText;
	public ImageView clk_mImageView_search;
	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_ek_sousuoqunzu);
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		switch (what) {
		// Reloads with whatever request the last search set.
		case 2:
			mMPageListView.pullLoad();
			break;
		default:
			break;
		}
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
		mMPageListView.setDataFormat(new DfEkWodeQunzu());
	}

	@Override
	public void onClick(View v) {
		if (R.id.clk_mImageView_search == v.getId()) {
			// An empty keyword is rejected with a toast and no request is made; text made only of
			// spaces is not empty and is sent.
			if (mEditText.getText().toString().equals("")) {
				Helper.toast("请输入关键字", getContext());
			} else {
				//设置搜索群组条件
				mMPageListView.setApiUpdate(ApisFactory.getApiCGroupList().set(
						(double) 0, (double) 2, mEditText.getText().toString()));
				mMPageListView.pullLoad();
			}
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("搜索群组");
	}

}
