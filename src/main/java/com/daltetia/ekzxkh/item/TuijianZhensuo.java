/*
 * Fills a recommendation row from an MStore record plus a separate numeric category. getView
 * inflates the layout and stores a TuijianZhensuo holder as its tag, and the constructor finds the
 * child views once. set then copies logo, title, distance and address into those views and picks a
 * background drawable for the category label. The category comes in as its own argument, so the
 * caller decides which background the row gets.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.ekzxkh.R;
import com.daltetia.fx.proto.MStore;

@SuppressLint("InflateParams")
public class TuijianZhensuo extends BaseItem {

	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_tuijian_zhensuo, null);
		convertView.setTag(new TuijianZhensuo(convertView));
		return convertView;
	}

	public TuijianZhensuo(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	public LinearLayout mLinearLayout_zhezhao;
	public TextView mTextView_title;
	public TextView mTextView_address;
	public TextView mTextView_content;
	public ImageView mImageView_jinru;
	public MImageView mMImageView;
	public TextView mTextView_leixing;
	public TextView mTextView_type;

	private void findVMethod() {
		mLinearLayout_zhezhao = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_zhezhao);
		mTextView_title = (TextView) contentview
				.findViewById(R.id.mTextView_title);
		mTextView_address = (TextView) contentview
				.findViewById(R.id.mTextView_address);
		mTextView_content = (TextView) contentview
				.findViewById(R.id.mTextView_content);
		mImageView_jinru = (ImageView) contentview
				.findViewById(R.id.mImageView_jinru);

		mMImageView = (MImageView) findViewById(R.id.mMImageView);
		mTextView_leixing = (TextView) findViewById(R.id.mTextView_leixing);
		mTextView_type = (TextView) findViewById(R.id.mTextView_type);

	}

	public void set(MStore item, double mengdian_type) {
		mMImageView.setObj(item.logo);
		mTextView_title.setText(item.title);
		// The fields are crossed over: distance goes into mTextView_address, and address goes into
		// mTextView_content.
		mTextView_address.setText(item.distance);
		mTextView_content.setText(item.address);
		// mengdian_type is compared exactly against 1.0 and 2.0. Any other value, such as 3.0 or
		// 1.5, falls through to the third drawable, so every call sets some background.
		if (mengdian_type == 1.0) {
			mTextView_type.setBackgroundResource(R.drawable.ekzx_ic_xiaoertuina);
		} else if (mengdian_type == 2.0) {
			mTextView_type.setBackgroundResource(R.drawable.ekzx_ic_muyingbiaoqian);
		} else {
			mTextView_type.setBackgroundResource(R.drawable.ekzx_ic_qinzijiaoyu);
		}

	}

}
