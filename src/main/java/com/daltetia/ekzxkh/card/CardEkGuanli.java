/*
 * Supplies an EkGuanli row: getView reuses or inflates the view, then passes the public item
 * string to the holder each call.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.EkGuanli;

public class CardEkGuanli extends Card<String> {
	public String item;

	public CardEkGuanli() {
		type = 8008;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null)
			contentView = EkGuanli.getView(context, null);
		EkGuanli mEkGuanli = (EkGuanli) contentView.getTag();
		// Binding on every call refreshes a reused view with this card's item.
		mEkGuanli.set(item);
		return contentView;
	}
}
