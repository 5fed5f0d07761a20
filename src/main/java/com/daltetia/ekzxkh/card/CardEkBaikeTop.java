/*
 * Supplies an EkBaikeTop row: getView inflates a view only when the adapter passes none, and
 * returns it without binding the item field.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.EkBaikeTop;

public class CardEkBaikeTop extends Card<String> {
	public String item;

	public CardEkBaikeTop() {
		type = 8045;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null)
			contentView = EkBaikeTop.getView(context, null);
		// A reused view must carry an EkBaikeTop holder as its tag, or the cast fails.
		EkBaikeTop mEkBaikeTop = (EkBaikeTop) contentView.getTag();
		return contentView;
	}
}
