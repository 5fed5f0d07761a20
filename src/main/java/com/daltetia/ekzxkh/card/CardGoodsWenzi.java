/*
 * Wraps one MScGoods for a text row: the constructor stores it, and getView reuses or inflates the
 * view and passes the stored goods to the GoodsWenzi holder each time.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.ekzxkh.item.GoodsWenzi;

public class CardGoodsWenzi extends Card<MScGoods> {
	public MScGoods item;

	public CardGoodsWenzi(MScGoods dMScGoods) {
		type = 8067;
		item = dMScGoods;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = GoodsWenzi.getView(context, null);
		}
		// The cast needs a reused view whose tag is a GoodsWenzi holder.
		GoodsWenzi dGoodsWenzi = (GoodsWenzi) contentView.getTag();
		dGoodsWenzi.set(item);
		return contentView;
	}
}
