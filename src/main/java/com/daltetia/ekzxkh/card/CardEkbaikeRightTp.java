/*
 * Supplies an EkbaikeRightTp row: a view is inflated only when the adapter passes none, and it is
 * returned without binding the item field.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.EkbaikeRightTp;

public class CardEkbaikeRightTp extends Card<String> {
	public String item;

	public CardEkbaikeRightTp() {
		type = 8032;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null)
			contentView = EkbaikeRightTp.getView(context, null);
		// The cast requires a reused view whose tag is an EkbaikeRightTp holder.
		EkbaikeRightTp mEkbaikeRightTp = (EkbaikeRightTp) contentView.getTag();
		return contentView;
	}
}
