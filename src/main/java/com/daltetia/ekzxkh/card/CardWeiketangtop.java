/*
 * Card of type 8040 that inflates or reuses a Weiketangtop view and hands the public item string
 * to its holder on every getView.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.Weiketangtop;

public class CardWeiketangtop extends Card<String> {
	public CardWeiketangtop() {
		type = 8040;
	}

	public String item;

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = Weiketangtop.getView(context, null);
		Weiketangtop holder = (Weiketangtop) convertView.getTag();
		// item is not set in this class, so the caller assigns it first; a null item reaches set
		// as null.
		holder.set(item);
		return convertView;
	}
}
