/*
 * Wraps one MScGoods for a store row: the constructor keeps the goods, and getView inflates a view
 * only when none is reused, then passes those goods to the GoodsStore holder.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.ekzxkh.item.GoodsStore;

public class CardGoodsStore extends Card<MScGoods>{
	public MScGoods item;
	
	public CardGoodsStore(MScGoods dMScGoods){
		type = 8066;
		item = dMScGoods;
	}
	
	@Override
	public View getView(Context context, View contentView) {
		if(contentView == null){
			contentView = GoodsStore.getView(context, null);
		}
		GoodsStore dGoodsStore = (GoodsStore) contentView.getTag();
		// Binding on every call refreshes a reused view with this card's goods.
		dGoodsStore.set(item);
		return contentView;
	}
}
