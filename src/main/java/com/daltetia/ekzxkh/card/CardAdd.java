/*
 * Supplies an Add row: getView inflates the view only when none is recycled, then passes the
 * public item string to its holder on every call.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.Add;

public class CardAdd extends Card<String> {
	public String item;

	public CardAdd() {
		type = 8015;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null)
			contentView = Add.getView(context, null);
		// The tag must be an Add holder, so any reused view has to come from Add.getView.
		Add mAdd = (Add) contentView.getTag();
		mAdd.set(item);
		return contentView;
	}
}
