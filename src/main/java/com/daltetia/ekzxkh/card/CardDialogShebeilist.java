/*
 * Supplies a DialogShebeilist row: a view is inflated only when none is given to reuse, and it is
 * returned as built, with no data passed on.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.DialogShebeilist;

public class CardDialogShebeilist extends Card<String> {
	public String item;

	public CardDialogShebeilist() {
		type = 8024;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null)
			contentView = DialogShebeilist.getView(context, null);
		// The cast requires a reused view tagged with a DialogShebeilist holder.
		DialogShebeilist mDialogShebeilist = (DialogShebeilist) contentView
				.getTag();
		return contentView;
	}
}
