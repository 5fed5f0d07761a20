/*
 * Card of type 8023 that inflates a WktNew view only when no recycled view is passed, then returns
 * that view.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.WktNew;

public class CardWktNew extends Card<String> {
	public CardWktNew() {
		type = 8023;
	}

	public String item;

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = WktNew.getView(context, null);
		// A non-null tag of another class fails this cast.
		WktNew holder = (WktNew) convertView.getTag();
		return convertView;
	}
}
