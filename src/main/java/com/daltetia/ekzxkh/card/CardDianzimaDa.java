/*
 * Supplies a DianzimaDa row: getView inflates a view only when the adapter passes none, and
 * returns it without handing over any data.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.DianzimaDa;

public class CardDianzimaDa extends Card<String> {
	public String item;

	public CardDianzimaDa() {
		type = 8056;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null)
			contentView = DianzimaDa.getView(context, null);
		// A reused view must carry a DianzimaDa holder as its tag for this cast.
		DianzimaDa mDianzimaDa = (DianzimaDa) contentView.getTag();
		return contentView;
	}
}
