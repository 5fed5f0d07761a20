/*
 * Sets up a confirmation screen for the items named by the intent extra "ids". It binds its
 * address, content, freight and total views, requests MCatchStoreCoupon for those ids and keeps
 * the reply in builder. Clicks on the three clk_ views reach this fragment's onClick through
 * Helper.delayClickLitener, and onClick tells them apart by view id.
 */
package com.daltetia.ekzxkh.frg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MShoppingCartList;
import com.daltetia.ekzxkh.R;

public class FrgExQuerenDingdanNan extends BaseFrg {
	/**
	 * Holds the cart list decoded from the MCatchStoreCoupon reply; in this class it is assigned
	 * only in that handler.
	 */
	public MShoppingCartList builder;
	public LinearLayout mLinearLayout_address_shi;
	public LinearLayout mLinearLayout_address_xu;
	public TextView mTextView_phone;
	public TextView clk_mTextView_xiugai;
	public LinearLayout mLinearLayout_content_xu;
	public TextView mTextView_heji;
	public LinearLayout mLinearLayout_content_shi;
	public TextView mTextView_yunfei;
	public TextView mTextView_heji2;
	public LinearLayout clk_mLinearLayout_peisongfangshi;
	public TextView mTextView_fangshi;
	public LinearLayout mLinearLayout_tishi;
	public TextView mTextView_hejizong;
	public TextView clk_mTextView_jiesuan;
	public String ids;

	@Override
	protected void create(Bundle savedInstanceState) {
		// Read before loaddata, which uses it to decide whether to send the request.
		ids = getActivity().getIntent().getStringExtra("ids");
		setContentView(R.layout.frg_ex_queren_dingdan_nan);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		mLinearLayout_address_shi = (LinearLayout) findViewById(R.id.mLinearLayout_address_shi);
		mLinearLayout_address_xu = (LinearLayout) findViewById(R.id.mLinearLayout_address_xu);
		mTextView_phone = (TextView) findViewById(R.id.mTextView_phone);
		clk_mTextView_xiugai = (TextView) findViewById(R.id.clk_mTextView_xiugai);
		mLinearLayout_content_xu = (LinearLayout) findViewById(R.id.mLinearLayout_content_xu);
		mTextView_heji = (TextView) findViewById(R.id.mTextView_heji);
		mLinearLayout_content_shi = (LinearLayout) findViewById(R.id.mLinearLayout_content_shi);
		mTextView_yunfei = (TextView) findViewById(R.id.mTextView_yunfei);
		mTextView_heji2 = (TextView) findViewById(R.id.mTextView_heji2);
		clk_mLinearLayout_peisongfangshi = (LinearLayout) findViewById(R.id.clk_mLinearLayout_peisongfangshi);
		mTextView_fangshi = (TextView) findViewById(R.id.mTextView_fangshi);
		mLinearLayout_tishi = (LinearLayout) findViewById(R.id.mLinearLayout_tishi);
		mTextView_hejizong = (TextView) findViewById(R.id.mTextView_hejizong);
		clk_mTextView_jiesuan = (TextView) findViewById(R.id.clk_mTextView_jiesuan);
		// Only these three views get click listeners here.
		clk_mTextView_xiugai.setOnClickListener(Helper.delayClickLitener(this));
		clk_mLinearLayout_peisongfangshi.setOnClickListener(Helper.delayClickLitener(this));
		clk_mTextView_jiesuan.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
		// isEmpty is true for both null and "", so a missing extra sends no request and leaves
		// builder null.
		if (!TextUtils.isEmpty(ids)) {
			ApisFactory.getApiMCatchStoreCoupon().load(getActivity(), this, "MCatchStoreCoupon", ids);
		}
	}

	/**
	 * Named to match the string passed to load above. The reply is cast to MShoppingCartList, so
	 * it must be that message type.
	 */
	public void MCatchStoreCoupon(Son son) {
		builder = (MShoppingCartList) son.getBuild();
	}

	@Override
	public void onClick(View v) {
		// Compares the clicked view's id against each clk_ resource id in turn; ids not listed
		// fall to the last branch.
		if (R.id.clk_mTextView_xiugai == v.getId()) {

		} else if (R.id.clk_mLinearLayout_peisongfangshi == v.getId()) {

		} else if (R.id.clk_mTextView_jiesuan == v.getId()) {

		} else {

		}
	}
}
