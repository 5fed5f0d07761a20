/*
 * Wraps one MScGoods for a detail row: the constructor stores it, and getView inflates a view only
 * when none is reused, then hands the stored goods to the GoodsDetail holder.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.ekzxkh.item.GoodsDetail;

public class CardGoodsDetail extends Card<MScGoods>{
	public MScGoods item;
	
	public CardGoodsDetail (MScGoods dMScGoods){
		type = 8063;
		item = dMScGoods;
	}
	
	@Override
	public View getView(Context context, View contentView) {
		if(contentView == null){
			contentView = GoodsDetail.getView(context, null);
		}
		GoodsDetail dGoodsDetail = (GoodsDetail) contentView.getTag();
		// Rebinding on each call keeps a reused view from showing another card's goods.
		dGoodsDetail.set(item);
		return contentView;
	}
}
