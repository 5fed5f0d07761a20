/*
 * Supplies a Huiyuanka row: a view is inflated only when the adapter passes none, and it is
 * returned without binding the item field.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.Huiyuanka;

public class CardHuiyuanka extends Card<String> {
	public String item;

	public CardHuiyuanka() {
		type = 8013;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null)
			contentView = Huiyuanka.getView(context, null);
		// The cast requires a reused view whose tag is a Huiyuanka holder.
		Huiyuanka mHuiyuanka = (Huiyuanka) contentView.getTag();
		return contentView;
	}
}
