/*
 * Card of type 8046 that inflates a Shaixuan view only when no recycled view is passed, then
 * returns that view.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.Shaixuan;

public class CardShaixuan extends Card<String> {
	public CardShaixuan() {
		type = 8046;
	}

	public String item;

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = Shaixuan.getView(context, null);
		// A non-null tag of another class fails this cast.
		Shaixuan holder = (Shaixuan) convertView.getTag();
		return convertView;
	}
}
