/*
 * Supplies an EkXuanzeyonghu row: a view is inflated only when the adapter passes none, and the
 * holder is fetched but nothing is bound to it.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.EkXuanzeyonghu;

public class CardEkXuanzeyonghu extends Card<String> {
	public String item;

	public CardEkXuanzeyonghu() {
		type = 8048;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null)
			contentView = EkXuanzeyonghu.getView(context, null);
		// The cast needs a reused view tagged with an EkXuanzeyonghu holder.
		EkXuanzeyonghu mEkXuanzeyonghu = (EkXuanzeyonghu) contentView.getTag();
		return contentView;
	}
}
