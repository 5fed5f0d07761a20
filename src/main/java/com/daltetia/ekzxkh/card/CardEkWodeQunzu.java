/*
 * Supplies an EkWodeQunzu row: a view is inflated only when the adapter passes none, and it is
 * returned as built, with no data bound.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.EkWodeQunzu;

public class CardEkWodeQunzu extends Card<String> {
	public String item;

	public CardEkWodeQunzu() {
		type = 8001;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null)
			contentView = EkWodeQunzu.getView(context, null);
		// The cast requires a reused view whose tag is an EkWodeQunzu holder.
		EkWodeQunzu mEkWodeQunzu = (EkWodeQunzu) contentView.getTag();
		return contentView;
	}
}
