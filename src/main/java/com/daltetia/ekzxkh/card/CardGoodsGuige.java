/*
 * Wraps one MScGoods for a GoodsGuige row: the constructor keeps the goods, and getView reuses or
 * inflates the view and then passes those goods to the holder on every call.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.ekzxkh.item.GoodsGuige;

public class CardGoodsGuige extends Card<MScGoods> {
	public MScGoods item;
	/**
	 * The argument is stored as given, null included, and is only read later in getView.
	 */
	public CardGoodsGuige(MScGoods dMScGoods) {
		type = 8064;
		item = dMScGoods;
	}
	@Override
	public View getView(Context context, View contentView) {
		if(contentView == null){
			contentView = GoodsGuige.getView(context, null);
		}
		GoodsGuige dGoodsGuige = (GoodsGuige) contentView.getTag();
		dGoodsGuige.set(item);
		return contentView;
	}
}
