/*
 * Supplies an EkbaikeLeft row: getView inflates a view only when none is given to reuse, and
 * returns it without binding data.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.EkbaikeLeft;

public class CardEkbaikeLeft extends Card<String> {
	public String item;

	public CardEkbaikeLeft() {
		type = 8005;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null)
			contentView = EkbaikeLeft.getView(context, null);
		// The cast requires a reused view whose tag is an EkbaikeLeft holder, or it throws.
		EkbaikeLeft mEkbaikeLeft = (EkbaikeLeft) contentView.getTag();
		return contentView;
	}
}
