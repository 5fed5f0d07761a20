/*
 * Wraps one MScGoods for a banner row: the constructor stores it, and getView passes it to the
 * GoodsBanner holder on every call, so a reused view shows this card's goods.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.ekzxkh.item.GoodsBanner;

public class CardGoodsBanner extends Card<MScGoods> {
	public MScGoods item;

	/**
	 * data is stored as given; a null reaches the holder unchanged.
	 */
	public CardGoodsBanner(MScGoods data) {
		type = 8062;
		item = data;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null)
			contentView = GoodsBanner.getView(context, null);
		GoodsBanner mGoodsBanner = (GoodsBanner) contentView.getTag();
		mGoodsBanner.set(item);
		return contentView;
	}
}
