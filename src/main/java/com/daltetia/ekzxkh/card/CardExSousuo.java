/*
 * Supplies an ExSousuo row: getView reuses or inflates the view, then passes the public item
 * string to the holder on every call.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.ExSousuo;

public class CardExSousuo extends Card<String> {
	public String item;

	public CardExSousuo() {
		type = 8049;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null)
			contentView = ExSousuo.getView(context, null);
		ExSousuo mExSousuo = (ExSousuo) contentView.getTag();
		// Binding each time refreshes a reused view with this card's item.
		mExSousuo.set(item);
		return contentView;
	}
}
