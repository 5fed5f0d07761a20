/*
 * Card of type 8028 that inflates a Jiaodiantu view only when no recycled view is passed, then
 * returns that view.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.Jiaodiantu;

public class CardJiaodiantu extends Card<String> {
	public CardJiaodiantu() {
		type = 8028;
	}

	public String item;

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = Jiaodiantu.getView(context, null);
		// A non-null tag of another class fails this cast.
		Jiaodiantu holder = (Jiaodiantu) convertView.getTag();
		return convertView;
	}
}
