/*
 * Supplies an EkHaoyou row: getView inflates a view only when none is given to reuse, and returns
 * it without binding data.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.EkHaoyou;

public class CardEkHaoyou extends Card<String> {
	public String item;

	public CardEkHaoyou() {
		type = 8022;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null)
			contentView = EkHaoyou.getView(context, null);
		// The cast requires a reused view whose tag is an EkHaoyou holder.
		EkHaoyou mEkHaoyou = (EkHaoyou) contentView.getTag();
		return contentView;
	}
}
