/*
 * Supplies an EkbaikeRight row: a view is inflated only when the adapter passes none, and it is
 * returned without the item field being handed over.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.EkbaikeRight;

public class CardEkbaikeRight extends Card<String> {
	public String item;

	public CardEkbaikeRight() {
		type = 8035;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null)
			contentView = EkbaikeRight.getView(context, null);
		// A reused view must carry an EkbaikeRight holder as its tag for this cast.
		EkbaikeRight mEkbaikeRight = (EkbaikeRight) contentView.getTag();
		return contentView;
	}
}
