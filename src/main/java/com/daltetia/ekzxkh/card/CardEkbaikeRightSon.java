/*
 * Supplies an EkbaikeRightSon row: getView inflates a view only when none is given to reuse, and
 * returns it as the holder built it, with no data bound.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.EkbaikeRightSon;

public class CardEkbaikeRightSon extends Card<String> {
	public String item;

	public CardEkbaikeRightSon() {
		type = 8025;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null)
			contentView = EkbaikeRightSon.getView(context, null);
		// The cast needs a reused view tagged with an EkbaikeRightSon holder.
		EkbaikeRightSon mEkbaikeRightSon = (EkbaikeRightSon) contentView
				.getTag();
		return contentView;
	}
}
