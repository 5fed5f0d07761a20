/*
 * Inflates item_goods_wupinlun as a fixed row and keeps the holder in the view tag. findVMethod
 * and set have empty bodies, so the row always shows the layout as inflated.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.ekzxkh.R;

public class GoodsWupinlun extends BaseItem {

	public GoodsWupinlun(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_goods_wupinlun, null);
		GoodsWupinlun item = new GoodsWupinlun(view);
		view.setTag(item);
		return view;
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {

	}

	/**
	 * The argument is ignored, so calling this leaves the row unchanged.
	 */
	public void set(String item) {

	}

}
