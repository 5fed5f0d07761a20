/*
 * Card of type 8057 that inflates a WeiketangtopSon view only when no recycled view is passed,
 * then returns that view.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.WeiketangtopSon;

public class CardWeiketangtopSon extends Card<String> {
	public CardWeiketangtopSon() {
		type = 8057;
	}

	public String item;

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = WeiketangtopSon.getView(context, null);
		// A non-null tag of another class fails this cast.
		WeiketangtopSon holder = (WeiketangtopSon) convertView.getTag();
		return convertView;
	}
}
