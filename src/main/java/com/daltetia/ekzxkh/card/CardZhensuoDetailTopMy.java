/*
 * Card of type 8030 that inflates a ZhensuoDetailTopMy view only when no recycled view is passed,
 * then returns that view.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.ZhensuoDetailTopMy;

public class CardZhensuoDetailTopMy extends Card<String> {
	public CardZhensuoDetailTopMy() {
		type = 8030;
	}

	public String item;

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = ZhensuoDetailTopMy.getView(context, null);
		// A non-null tag of another class fails this cast.
		ZhensuoDetailTopMy holder = (ZhensuoDetailTopMy) convertView.getTag();
		return convertView;
	}
}
