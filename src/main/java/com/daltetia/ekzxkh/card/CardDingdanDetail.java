/*
 * Supplies a DingdanDetail row: a view is inflated only when none is given to reuse, and the
 * holder is fetched but nothing is bound to it.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.DingdanDetail;

public class CardDingdanDetail extends Card<String> {
	public String item;

	public CardDingdanDetail() {
		type = 8010;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null)
			contentView = DingdanDetail.getView(context, null);
		// The cast requires a reused view whose tag is a DingdanDetail holder.
		DingdanDetail mDingdanDetail = (DingdanDetail) contentView.getTag();
		return contentView;
	}
}
