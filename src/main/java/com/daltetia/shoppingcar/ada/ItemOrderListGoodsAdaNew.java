/*
 * Adapter that lists an order's goods, reusing or creating an ItemOrderGoodsInfoLayoutNew row for
 * each item and filling it from that goods record and the pay type given at construction.
 */
package com.daltetia.shoppingcar.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MOrderGoods;
import com.daltetia.shoppingcar.widget.ItemOrderGoodsInfoLayoutNew;

import java.util.List;

public class ItemOrderListGoodsAdaNew extends MAdapter<MOrderGoods> {
	/**
	 * Pay type handed unchanged to every row; nothing in this class changes it after construction.
	 */
	private int payType;

	public ItemOrderListGoodsAdaNew(Context context, List<MOrderGoods> it,
			int payType) {
		super(context, it);
		this.payType = payType;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MOrderGoods info = get(position);
		// Only a null convertView gets a new layout, so the cast below assumes every recycled row
		// was made here.
		if (convertView == null) {
			ItemOrderGoodsInfoLayoutNew mItemOrderGoodsInfoLayoutNew = new ItemOrderGoodsInfoLayoutNew(
					getContext());
			convertView = mItemOrderGoodsInfoLayoutNew;
		}
		ItemOrderGoodsInfoLayoutNew mItemOrderGoodsInfoLayoutNew2 = (ItemOrderGoodsInfoLayoutNew) convertView;
		mItemOrderGoodsInfoLayoutNew2.setGoodsValues(info, payType);
		return convertView;
	}
}
