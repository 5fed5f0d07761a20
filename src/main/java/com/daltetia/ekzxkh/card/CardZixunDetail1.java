/*
 * Card of type 8101 that holds the MWzDetail given at construction and pushes it into a
 * ZixunDetail1 holder each time its view is requested.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.ZixunDetail1;
import com.daltetia.erkang.proto.MWzDetail;

public class CardZixunDetail1 extends Card<MWzDetail> {
	public CardZixunDetail1(MWzDetail item) {
		type = 8101;
		this.item = item;
	}

	public MWzDetail item;

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = ZixunDetail1.getView(context, null);
		ZixunDetail1 holder = (ZixunDetail1) convertView.getTag();
		// Binding on every call, not only after inflation, keeps a recycled view from showing a
		// previous card's detail.
		holder.set(item);
		return convertView;
	}
}
