/*
 * Card of type 8027 that inflates a ZhensuoDetailTab view only when no recycled view is passed,
 * then returns that view.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.ZhensuoDetailTab;

public class CardZhensuoDetailTab extends Card<String> {
	public CardZhensuoDetailTab() {
		type = 8027;
	}

	public String item;

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = ZhensuoDetailTab.getView(context, null);
		// A non-null tag of another class fails this cast.
		ZhensuoDetailTab holder = (ZhensuoDetailTab) convertView.getTag();
		return convertView;
	}
}
