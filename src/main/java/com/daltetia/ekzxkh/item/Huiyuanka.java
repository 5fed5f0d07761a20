/*
 * Fills a row from an MCard: the id after a card-number label, the store name, the balance, and
 * the deadline after a validity label. A discount section appears only when discount has text.
 * getView inflates and wraps the layout, findVMethod looks up the views, and set binds them.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.ekzxkh.R;
import com.daltetia.erkang.proto.MCard;

public class Huiyuanka extends BaseItem {

	public Huiyuanka(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_huiyuanka, null);
		Huiyuanka item = new Huiyuanka(view);
		view.setTag(item);
		return view;
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	public TextView mTextView_kahao, mTextView_name, mTextView_price,
			mTextView_zhekou,mTextView_time;
	public LinearLayout mLinearLayout_zhekou;

	private void findVMethod() {
		mTextView_kahao = (TextView) contentview
				.findViewById(R.id.mTextView_kahao);
		mTextView_name = (TextView) contentview
				.findViewById(R.id.mTextView_name);
		mTextView_price = (TextView) contentview
				.findViewById(R.id.mTextView_price);
		mTextView_zhekou = (TextView) contentview
				.findViewById(R.id.mTextView_zhekou);
		// These two lookups call findViewById directly instead of going through contentview like
		// the ones above.
		mLinearLayout_zhekou = (LinearLayout) findViewById(R.id.mLinearLayout_zhekou);
		mTextView_time = (TextView) findViewById(R.id.mTextView_time);
	}

	public void set(MCard item) {
		mTextView_kahao.setText("卡号：" + item.id);
		mTextView_name.setText(item.storeName);
		mTextView_price.setText(item.balance );
		mTextView_time.setText("有效期："+item.deadline);
		// isEmpty covers both null and "", and in that case the whole discount layout is hidden.
		// Both branches set visibility so a recycled row never keeps the previous card's state.
		if (!TextUtils.isEmpty(item.discount)) {
			mTextView_zhekou.setText(item.discount);
			mLinearLayout_zhekou.setVisibility(View.VISIBLE);
		} else {
			mLinearLayout_zhekou.setVisibility(View.GONE);
		}

	}

}
