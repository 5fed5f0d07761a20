/*
 * Supplies an EkWodeYuyuedan row: getView inflates a view only when none is given to reuse, and
 * returns it without handing over the item field.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.EkWodeYuyuedan;

public class CardEkWodeYuyuedan extends Card<String> {
	public String item;

	public CardEkWodeYuyuedan() {
		type = 8036;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null)
			contentView = EkWodeYuyuedan.getView(context, null);
		// A reused view must carry an EkWodeYuyuedan holder as its tag for this cast.
		EkWodeYuyuedan mEkWodeYuyuedan = (EkWodeYuyuedan) contentView.getTag();
		return contentView;
	}
}
