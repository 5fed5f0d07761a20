/*
 * Card of type 8012 that inflates a ZhensuoDetail view only when no recycled view is passed, then
 * returns that view.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.ZhensuoDetail;

public class CardZhensuoDetail extends Card<String> {
	public CardZhensuoDetail() {
		type = 8012;
	}

	public String item;

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = ZhensuoDetail.getView(context, null);
		// A non-null tag of another class fails this cast.
		ZhensuoDetail holder = (ZhensuoDetail) convertView.getTag();
		return convertView;
	}
}
