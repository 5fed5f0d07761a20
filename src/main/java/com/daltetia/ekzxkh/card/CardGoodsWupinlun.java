/*
 * Supplies a GoodsWupinlun row: getView inflates a view only when none is given to reuse, then
 * passes the public item string to the holder on every call.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.GoodsWupinlun;

public class CardGoodsWupinlun extends Card<String> {
	public String item;

	public CardGoodsWupinlun() {
		type = 8050;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null)
			contentView = GoodsWupinlun.getView(context, null);
		GoodsWupinlun mGoodsWupinlun = (GoodsWupinlun) contentView.getTag();
		// Rebinding each time refreshes a reused view with this card's item.
		mGoodsWupinlun.set(item);
		return contentView;
	}
}
