/*
 * Card of type 8009 that inflates a ZhensuoDetailTopQzjy view only when no recycled view is
 * passed, then returns that view.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.ZhensuoDetailTopQzjy;

public class CardZhensuoDetailTopQzjy extends Card<String> {
	public CardZhensuoDetailTopQzjy() {
		type = 8009;
	}

	public String item;

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = ZhensuoDetailTopQzjy.getView(context, null);
		// A non-null tag of another class fails this cast.
		ZhensuoDetailTopQzjy holder = (ZhensuoDetailTopQzjy) convertView.getTag();
		return convertView;
	}
}
