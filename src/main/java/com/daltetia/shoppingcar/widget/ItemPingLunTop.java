/*
 * Header row that shows a store's name and, when a store image string is present, its image;
 * otherwise the image view is hidden (GONE). Two set overloads fill it either from an MOrder or
 * from the mMOrderMini of a ModelHasCheck, using the same rule.
 */
package com.daltetia.shoppingcar.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MOrder;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.view.ModelHasCheck;

public class ItemPingLunTop extends LinearLayout implements View.OnClickListener {

	private TextView goodscomment_tvstorename;
	private MImageView mMImageView_top;

	public ItemPingLunTop(Context context) {
		super(context);
		initView();
	}

	public ItemPingLunTop(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public void initView() {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		inflater.inflate(R.layout.item_pinglun_top, this);
		mMImageView_top = (MImageView) findViewById(R.id.mMImageView_top);
		goodscomment_tvstorename = (TextView) findViewById(R.id.goodscomment_tvstorename);

	}

	/**
	 * TextUtils.isEmpty treats both null and "" as empty, so either hides the image.
	 */
	public void set(MOrder builderInfo) {
		if (!TextUtils.isEmpty(builderInfo.storeImg)) {
			mMImageView_top.setObj(builderInfo.storeImg);
			mMImageView_top.setVisibility(View.VISIBLE);
		} else {
			mMImageView_top.setVisibility(View.GONE);
		}
		goodscomment_tvstorename.setText(builderInfo.storeName);
	}

	/**
	 * Calls getmMOrderMini() once per field read.
	 */
	public void set(ModelHasCheck builderInfo) {
		if (!TextUtils.isEmpty(builderInfo.getmMOrderMini().storeImg)) {
			mMImageView_top.setObj(builderInfo.getmMOrderMini().storeImg);
			mMImageView_top.setVisibility(View.VISIBLE);
		} else {
			mMImageView_top.setVisibility(View.GONE);
		}
		goodscomment_tvstorename.setText(builderInfo.getmMOrderMini().storeName);
	}


	/**
	 * Does nothing; no click handling is attached by this view.
	 */
	@Override
	public void onClick(View v) {
	}

}
