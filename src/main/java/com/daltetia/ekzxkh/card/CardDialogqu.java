/*
 * Supplies a Dialogqu row: getView inflates a view only when needed, then rebinds the public item
 * string through the holder each call.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.Dialogqu;

public class CardDialogqu extends Card<String> {
	public String item;

	public CardDialogqu() {
		type = 8021;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null)
			contentView = Dialogqu.getView(context, null);
		Dialogqu mDialogqu = (Dialogqu) contentView.getTag();
		// Binding on every call refreshes a reused view with this card's item.
		mDialogqu.set(item);
		return contentView;
	}
}
