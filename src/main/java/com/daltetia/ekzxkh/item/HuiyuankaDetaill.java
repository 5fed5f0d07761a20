/*
 * Fills a row from an MCardLog with its remark, its time and a signed amount. type 1 shows money
 * with a "+" prefix in colour EKEa, and type 2 shows it with a "-" prefix in EKE9. getView
 * inflates and wraps the layout, and set binds it.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.ekzxkh.R;
import com.daltetia.erkang.proto.MCardLog;

public class HuiyuankaDetaill extends BaseItem {

	public HuiyuankaDetaill(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_huiyuanka_detaill, null);
		HuiyuankaDetaill item = new HuiyuankaDetaill(view);
		view.setTag(item);
		return view;
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	public TextView mTextView_name, mTextView_time, mTextView_price;
	public LinearLayout mLinearLayout;

	private void findVMethod() {
		mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
		mTextView_name = (TextView) contentview
				.findViewById(R.id.mTextView_name);
		mTextView_time = (TextView) contentview
				.findViewById(R.id.mTextView_time);
		mTextView_price = (TextView) contentview
				.findViewById(R.id.mTextView_price);

	}

	public void set(MCardLog item) {
		mTextView_name.setText(item.remark);
		mTextView_time.setText(item.time);
		// type is compared through intValue(), so a null type throws here. For example, type 1
		// with money "20" shows "+20". Any other type leaves mTextView_price with its previous
		// text and colour.
		if (item.type.intValue() == 1) {
			mTextView_price.setText("+" + item.money);
			mTextView_price.setTextColor(context.getResources().getColor(
					R.color.EKEa));
		} else if (item.type.intValue() == 2) {
			mTextView_price.setText("-" + item.money);
			mTextView_price.setTextColor(context.getResources().getColor(
					R.color.EKE9));
		}

	}

}
