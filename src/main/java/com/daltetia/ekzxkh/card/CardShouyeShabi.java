/*
 * Card of type 8014 that inflates a ShouyeShabi view only when no recycled view is passed, then
 * returns that view.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.ShouyeShabi;

public class CardShouyeShabi extends Card<String> {
	public CardShouyeShabi() {
		type = 8014;
	}

	public String item;

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = ShouyeShabi.getView(context, null);
		// A non-null tag of another class fails this cast.
		ShouyeShabi holder = (ShouyeShabi) convertView.getTag();
		return convertView;
	}
}
