/*
 * Card of type 8051 that inflates a MyZhensuoDetail view only when no recycled view is passed,
 * then returns that view.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.MyZhensuoDetail;

public class CardMyZhensuoDetail extends Card<String> {
	public CardMyZhensuoDetail() {
		type = 8051;
	}

	public String item;

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = MyZhensuoDetail.getView(context, null);
		// A non-null tag of another class fails this cast.
		MyZhensuoDetail holder = (MyZhensuoDetail) convertView.getTag();
		return convertView;
	}
}
