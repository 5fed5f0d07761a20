/*
 * Supplies an EkGuanlijieshouyujingduixiang row: a view is inflated only when the adapter passes
 * none, and it is returned as built, with the holder fetched but no data bound.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.EkGuanlijieshouyujingduixiang;

public class CardEkGuanlijieshouyujingduixiang extends Card<String> {
	public String item;

	public CardEkGuanlijieshouyujingduixiang() {
		type = 8020;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null)
			contentView = EkGuanlijieshouyujingduixiang.getView(context, null);
		// The cast needs a reused view tagged with an EkGuanlijieshouyujingduixiang holder.
		EkGuanlijieshouyujingduixiang mEkGuanlijieshouyujingduixiang = (EkGuanlijieshouyujingduixiang) contentView
				.getTag();
		return contentView;
	}
}
