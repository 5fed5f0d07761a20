/*
 * Supplies a Bj row: getView inflates a view only when the adapter gives none to reuse, and
 * returns it without binding any data.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.Bj;

public class CardBj extends Card<String> {
	public String item;

	public CardBj() {
		type = 8042;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null)
			contentView = Bj.getView(context, null);
		// The cast needs a reused view whose tag is a Bj holder.
		Bj mBj = (Bj) contentView.getTag();
		return contentView;
	}
}
