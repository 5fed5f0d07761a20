/*
 * Card of type 8017 that inflates a Tzh view only when no recycled view is passed, then returns
 * that view.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.Tzh;

public class CardTzh extends Card<String> {
	public CardTzh() {
		type = 8017;
	}

	public String item;

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = Tzh.getView(context, null);
		// A non-null tag of another class fails this cast.
		Tzh holder = (Tzh) convertView.getTag();
		return convertView;
	}
}
