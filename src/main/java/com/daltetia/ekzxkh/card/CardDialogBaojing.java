/*
 * Supplies a DialogBaojing row: a view is inflated only when none is passed in, and the holder is
 * fetched but nothing is bound to it.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.DialogBaojing;

public class CardDialogBaojing extends Card<String> {
	public String item;

	public CardDialogBaojing() {
		type = 8003;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null)
			contentView = DialogBaojing.getView(context, null);
		// A reused view must carry a DialogBaojing holder as its tag, or the cast fails.
		DialogBaojing mDialogBaojing = (DialogBaojing) contentView.getTag();
		return contentView;
	}
}
