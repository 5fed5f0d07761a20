/*
 * Supplies a HuiyuankaDetaill row: getView inflates a view only when none is given to reuse, and
 * returns it as the holder built it, with no data passed on.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.HuiyuankaDetaill;

public class CardHuiyuankaDetaill extends Card<String> {
	public String item;

	public CardHuiyuankaDetaill() {
		type = 8039;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null)
			contentView = HuiyuankaDetaill.getView(context, null);
		// A reused view must carry a HuiyuankaDetaill holder as its tag, or the cast fails.
		HuiyuankaDetaill mHuiyuankaDetaill = (HuiyuankaDetaill) contentView
				.getTag();
		return contentView;
	}
}
