/*
 * Holds the views of one row and fills them from an MMiniGoods: a logo image, the title, and a
 * small icon chosen by the total field. getView inflates the layout and stores the holder as the
 * view's tag.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.ekzxkh.R;
import com.daltetia.fx.proto.MMiniGoods;

public class MyZhensuoDetail extends BaseItem {
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_my_zhensuo_detail, null);
		MyZhensuoDetail mOpenVipItem = new MyZhensuoDetail(convertView);
		convertView.setTag(mOpenVipItem);
		return convertView;
	}

	public MyZhensuoDetail(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	public MImageView mMImageView_top;
	public TextView mTextView_name, tv_jiaqian;
	public ImageView mMImageView_sex;

	private void findVMethod() {
		mMImageView_top = (MImageView) contentview
				.findViewById(R.id.mMImageView_top);
		mTextView_name = (TextView) contentview
				.findViewById(R.id.mTextView_name);
		mMImageView_sex = (ImageView) contentview
				.findViewById(R.id.mMImageView_sex);
		tv_jiaqian = (TextView) contentview.findViewById(R.id.tv_jiaqian);
	}

	public void set(final MMiniGoods item) {
		mMImageView_top.setObj(item.logo);
		mTextView_name.setText(item.title);
		// total 1 shows ekzx_ic_man_n and total 2 shows ekzx_ic_woman_n. Any other value hides the
		// icon with GONE, so it takes no layout space. Every branch sets visibility, so a reused
		// view never keeps the previous row's icon state.
		if (item.total == 1) {
			mMImageView_sex.setImageResource(R.drawable.ekzx_ic_man_n);
			mMImageView_sex.setVisibility(View.VISIBLE);
		} else if (item.total == 2) {
			mMImageView_sex.setImageResource(R.drawable.ekzx_ic_woman_n);
			mMImageView_sex.setVisibility(View.VISIBLE);
		} else {
			mMImageView_sex.setVisibility(View.GONE);
		}
	}
}
