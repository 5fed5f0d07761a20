/*
 * Supplies an EkFaxian row: a view is inflated only when none is given to reuse, and it is
 * returned without binding data.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.EkFaxian;

public class CardEkFaxian extends Card<String> {
	public String item;

	public CardEkFaxian() {
		type = 8004;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null)
			contentView = EkFaxian.getView(context, null);
		// The cast requires a reused view whose tag is an EkFaxian holder.
		EkFaxian mEkFaxian = (EkFaxian) contentView.getTag();
		return contentView;
	}
}
