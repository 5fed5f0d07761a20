/*
 * Card of type 8034 that inflates a Qunzuchengyuan view only when no recycled view is passed, then
 * returns that view.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.Qunzuchengyuan;

public class CardQunzuchengyuan extends Card<String> {
	public CardQunzuchengyuan() {
		type = 8034;
	}

	public String item;

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = Qunzuchengyuan.getView(context, null);
		// A non-null tag of another class fails this cast.
		Qunzuchengyuan holder = (Qunzuchengyuan) convertView.getTag();
		return convertView;
	}
}
