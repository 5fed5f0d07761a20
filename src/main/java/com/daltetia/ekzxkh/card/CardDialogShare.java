/*
 * Supplies a DialogShare row: getView reuses the given view or inflates one, then passes the
 * public item string to the holder on every call.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.DialogShare;

public class CardDialogShare extends Card<String> {
	public String item;

	public CardDialogShare() {
		type = 8058;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null)
			contentView = DialogShare.getView(context, null);
		// The tag set by DialogShare.getView is the holder used for binding below.
		DialogShare mDialogShare = (DialogShare) contentView.getTag();
		mDialogShare.set(item);
		return contentView;
	}
}
