/*
 * Card of type 8011 that inflates a Xinshengqing view only when no recycled view is passed, then
 * returns that view.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.Xinshengqing;

public class CardXinshengqing extends Card<String> {
	public CardXinshengqing() {
		type = 8011;
	}

	public String item;

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = Xinshengqing.getView(context, null);
		// A non-null tag of another class fails this cast.
		Xinshengqing holder = (Xinshengqing) convertView.getTag();
		return convertView;
	}
}
