/*
 * Binds a CGroup record into a row that can start a payment. set stores the record and fills in
 * title, info, price and logo. In findVMethod, the pay button is wired through
 * Helper.delayClickLitener to this holder's onClick. onClick reads the stored item, so set must
 * run before the button is tapped.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.CGroup;
import com.daltetia.ekzxkh.F;
import com.daltetia.ekzxkh.R;
import com.daltetia.shoppingcar.act.PayTypeAct;

@SuppressLint("InflateParams")
public class Wkt extends BaseItem {

	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_wkt, null);
		convertView.setTag(new Wkt(convertView));
		return convertView;
	}

	public Wkt(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	public TextView mTextView_title;
	public TextView mTextView_price;
	public TextView clk_mTextView_zhifu;
	public TextView mTextView_content;
	public MImageView mMImageView;

	private void findVMethod() {
		mTextView_title = (TextView) contentview.findViewById(R.id.mTextView_title);
		mTextView_price = (TextView) contentview.findViewById(R.id.mTextView_price);
		clk_mTextView_zhifu = (TextView) contentview.findViewById(R.id.clk_mTextView_zhifu);
		mTextView_content = (TextView) contentview.findViewById(R.id.mTextView_content);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		clk_mTextView_zhifu.setOnClickListener(Helper.delayClickLitener(this));
	}

	public CGroup item;

	public void set(CGroup item) {
		this.item = item;
		mTextView_title.setText(item.name);
		mTextView_content.setText(item.info);
		// The price is appended after the ￥ sign, so a price that prints as 9.9 shows "￥9.9".
		mTextView_price.setText("￥" + item.price);
		mMImageView.setObj(item.logo);
	}

	@Override
	public void onClick(View v) {
		if (R.id.clk_mTextView_zhifu == v.getId()) {
			// If F.UserId is empty, F.showToast2Login is called and no activity starts. Otherwise
			// PayTypeAct is opened with the item's id, its price as alltotal, and type_zhifu set
			// to 1.
			if (TextUtils.isEmpty(F.UserId)) {
				F.showToast2Login(context);
			} else {
				Intent it = new Intent();
				it.setClass(context, PayTypeAct.class);
				it.putExtra("ids", item.id);
				it.putExtra("type_zhifu", 1);
				it.putExtra("alltotal", item.price);
				// The context comes from the view and is never checked to be an Activity. Starting
				// an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws,
				// so the flag is added.
				it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(it);
			}
		}

	}

}
