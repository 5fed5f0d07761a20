/*
 * Supplies an EkQinzijiaoyu row: a view is inflated only when the adapter passes none, and it is
 * returned without the item field being handed over.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.EkQinzijiaoyu;

public class CardEkQinzijiaoyu extends Card<String> {
	public String item;

	public CardEkQinzijiaoyu() {
		type = 8037;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null)
			contentView = EkQinzijiaoyu.getView(context, null);
		// A reused view must carry an EkQinzijiaoyu holder as its tag for this cast.
		EkQinzijiaoyu mEkQinzijiaoyu = (EkQinzijiaoyu) contentView.getTag();
		return contentView;
	}
}
