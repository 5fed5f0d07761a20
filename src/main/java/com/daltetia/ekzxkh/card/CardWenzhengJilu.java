/*
 * Card of type 8054 that inflates a WenzhengJilu view only when no recycled view is passed, then
 * returns that view.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.WenzhengJilu;

public class CardWenzhengJilu extends Card<String> {
	public CardWenzhengJilu() {
		type = 8054;
	}

	public String item;

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = WenzhengJilu.getView(context, null);
		// A non-null tag of another class fails this cast.
		WenzhengJilu holder = (WenzhengJilu) convertView.getTag();
		return convertView;
	}
}
