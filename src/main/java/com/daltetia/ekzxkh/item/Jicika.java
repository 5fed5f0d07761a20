/*
 * Holds the views of a card row and fills them from an MCard: the id, store name, whole-number
 * balance, goods name and discount field, with a fixed label in front where one is set. getView
 * inflates the layout and tags it with the holder.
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

public class Jicika extends BaseItem {

	public Jicika(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_jicika, null);
		Jicika mJicika = new Jicika(convertView);
		convertView.setTag(mJicika);
		return convertView;
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	public TextView mTextView_kahao, mTextView_name, mTextView_price, mTextView_leixing,
			mTextView_time;
	public LinearLayout mLinearLayout_zhekou;

	private void findVMethod() {
		mTextView_kahao = (TextView) contentview
				.findViewById(R.id.mTextView_kahao);
		mTextView_name = (TextView) contentview
				.findViewById(R.id.mTextView_name);
		mTextView_price = (TextView) contentview
				.findViewById(R.id.mTextView_price);
		mLinearLayout_zhekou = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_zhekou);
		mTextView_leixing = (TextView) contentview
				.findViewById(R.id.mTextView_leixing);
		mTextView_time = (TextView) contentview
				.findViewById(R.id.mTextView_time);
	}

	public void set(MCard item) {
		// The id is appended after a fixed label, and a null id shows as the text null through
		// string concatenation.
		mTextView_kahao.setText("卡号：" + item.id);
		mTextView_name.setText(item.storeName);
		String priceStr = item.balance;
		// An empty or null balance shows 0; any other text must parse as a double, because
		// Double.valueOf throws NumberFormatException otherwise.
		if (!TextUtils.isEmpty(priceStr)) {
			double price = Double.valueOf(priceStr);
			// The cast drops the fraction toward zero, so "12.9" shows 12 and "-3.5" shows -3.
			int k = (int) price;
			mTextView_price.setText(k + "");
		} else {
			mTextView_price.setText("0");
		}
		mTextView_leixing.setText("类型：" + item.goodsName);
		mTextView_time.setText("到期时间：" + item.discount);
	}
}
