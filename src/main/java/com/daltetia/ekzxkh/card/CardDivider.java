/*
 * Supplies a Divider row: getView reuses or inflates the view, then passes the public item string
 * to the holder on every call.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.Divider;

public class CardDivider extends Card<String> {
	public String item;

	public CardDivider() {
		type = 8061;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null)
			contentView = Divider.getView(context, null);
		Divider mDivider = (Divider) contentView.getTag();
		// Binding each time refreshes a reused view with this card's item.
		mDivider.set(item);
		return contentView;
	}
}
