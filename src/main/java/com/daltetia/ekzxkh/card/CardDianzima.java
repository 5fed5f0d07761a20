/*
 * Supplies a Dianzima row: a view is inflated only when none is given to reuse, and it is returned
 * without binding data.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.Dianzima;

public class CardDianzima extends Card<String> {
	public String item;

	public CardDianzima() {
		type = 8038;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null)
			contentView = Dianzima.getView(context, null);
		// The cast needs a reused view tagged with a Dianzima holder.
		Dianzima mDianzima = (Dianzima) contentView.getTag();
		return contentView;
	}
}
