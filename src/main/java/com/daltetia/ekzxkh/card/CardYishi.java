/*
 * Card of type 8019 that inflates a Yishi view only when no recycled view is passed, then returns
 * that view.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.Yishi;

public class CardYishi extends Card<String> {
	public CardYishi() {
		type = 8019;
	}

	public String item;

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = Yishi.getView(context, null);
		// A non-null tag of another class fails this cast.
		Yishi holder = (Yishi) convertView.getTag();
		return convertView;
	}
}
