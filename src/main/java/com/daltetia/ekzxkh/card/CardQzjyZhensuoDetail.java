/*
 * Card of type 8043 that inflates a QzjyZhensuoDetail view only when no recycled view is passed,
 * then returns that view.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.QzjyZhensuoDetail;

public class CardQzjyZhensuoDetail extends Card<String> {
	public CardQzjyZhensuoDetail() {
		type = 8043;
	}

	public String item;

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = QzjyZhensuoDetail.getView(context, null);
		// A non-null tag of another class fails this cast.
		QzjyZhensuoDetail holder = (QzjyZhensuoDetail) convertView.getTag();
		return convertView;
	}
}
