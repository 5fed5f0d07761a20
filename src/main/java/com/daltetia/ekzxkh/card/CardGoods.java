/*
 * Binds a goods row: each time a view is produced, the MMiniGoods that the card holds, read
 * through getData(), is passed to the Goods holder.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.Goods;
import com.daltetia.fx.proto.MMiniGoods;

public class CardGoods extends Card<MMiniGoods> {
	public String item;

	public CardGoods() {
		type = 8059;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null)
			contentView = Goods.getView(context, null);
		Goods mGoods = (Goods) contentView.getTag();
		// The bound value comes from getData(), so the row shows whatever MMiniGoods the card
		// currently holds as its data.
		mGoods.set(getData());
		return contentView;
	}
}
