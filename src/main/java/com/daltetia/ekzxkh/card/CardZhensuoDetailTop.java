/*
 * Card of type 8006 that inflates a ZhensuoDetailTop view only when no recycled view is passed,
 * then returns that view.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.ZhensuoDetailTop;

public class CardZhensuoDetailTop extends Card<String> {
	public CardZhensuoDetailTop() {
		type = 8006;
	}

	public String item;

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = ZhensuoDetailTop.getView(context, null);
		// A non-null tag of another class fails this cast.
		ZhensuoDetailTop holder = (ZhensuoDetailTop) convertView.getTag();
		return convertView;
	}
}
