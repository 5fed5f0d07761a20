/*
 * Card that shows one string through the WodeCard holder, building the view once and refreshing
 * its content on each call.
 */
package com.daltetia.shoppingcar.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.shoppingcar.commons.CardIDS;
import com.daltetia.shoppingcar.item.WodeCard;

public class CardWodeCard extends Card<String> {
	public String item;

	public CardWodeCard() {
		super();
		super.type = CardIDS.CARDID_WODECARD;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = WodeCard.getView(context, null);
		// The holder is read back from the view's tag, so a recycled view must come from
		// WodeCard.getView.
		WodeCard mWodeCard =(WodeCard)view.getTag();
		mWodeCard.set(item);
		return view;
	}

}
