/*
 * Card of type 8047 that inflates a Qunbupingjia view only when no recycled view is passed, then
 * returns that view.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.Qunbupingjia;

public class CardQunbupingjia extends Card<String> {
	public CardQunbupingjia() {
		type = 8047;
	}

	public String item;

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = Qunbupingjia.getView(context, null);
		// A non-null tag of another class fails this cast.
		Qunbupingjia holder = (Qunbupingjia) convertView.getTag();
		return convertView;
	}
}
