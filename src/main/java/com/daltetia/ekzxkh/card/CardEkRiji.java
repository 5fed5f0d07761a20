/*
 * Supplies an EkRiji row: getView inflates a view only when none is given to reuse, and returns it
 * without binding data.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.EkRiji;

public class CardEkRiji extends Card<String> {
	public String item;

	public CardEkRiji() {
		type = 8002;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null)
			contentView = EkRiji.getView(context, null);
		// The cast needs a reused view tagged with an EkRiji holder.
		EkRiji mEkRiji = (EkRiji) contentView.getTag();
		return contentView;
	}
}
