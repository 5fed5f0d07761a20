/*
 * Shows the remark of an MScGoods as plain text in an item_goods_wenzi row.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.common.proto.MScGoods;
import com.daltetia.ekzxkh.R;

public class GoodsWenzi extends BaseItem {

	public GoodsWenzi(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_goods_wenzi, null);
		GoodsWenzi item = new GoodsWenzi(view);
		view.setTag(item);
		return view;
	}

	private void initView() {
		contentview.setTag(this);
		tv_detail = (TextView) contentview.findViewById(R.id.tv_detail);
	}

	public TextView tv_detail;

	/**
	 * Only remark is read; the other fields of item are ignored.
	 */
	public void set(MScGoods item) {
		tv_detail.setText(item.remark);
	}

}
