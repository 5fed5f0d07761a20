/*
 * Supplies an EkAddQunchengyuan row: a view is inflated only when none is given to reuse, and it
 * is returned as the holder built it, with no data passed.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.EkAddQunchengyuan;

public class CardEkAddQunchengyuan extends Card<String> {
	public String item;

	public CardEkAddQunchengyuan() {
		type = 8053;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null)
			contentView = EkAddQunchengyuan.getView(context, null);
		// The cast needs a reused view tagged with an EkAddQunchengyuan holder.
		EkAddQunchengyuan mEkAddQunchengyuan = (EkAddQunchengyuan) contentView
				.getTag();
		return contentView;
	}
}
