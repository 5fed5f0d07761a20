/*
 * Card of type 8031 that inflates a KengtangDetail view only when no recycled view is passed, then
 * returns that view.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.KengtangDetail;

public class CardKengtangDetail extends Card<String> {
	public CardKengtangDetail() {
		type = 8031;
	}

	public String item;

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = KengtangDetail.getView(context, null);
		// A non-null tag of another class fails this cast.
		KengtangDetail holder = (KengtangDetail) convertView.getTag();
		return convertView;
	}
}
