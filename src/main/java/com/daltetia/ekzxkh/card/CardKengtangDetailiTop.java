/*
 * Card of type 8007 that inflates a KengtangDetailiTop view only when no recycled view is passed,
 * then returns that view.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.KengtangDetailiTop;

public class CardKengtangDetailiTop extends Card<String> {
	public CardKengtangDetailiTop() {
		type = 8007;
	}

	public String item;

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = KengtangDetailiTop.getView(context, null);
		// A non-null tag of another class fails this cast.
		KengtangDetailiTop holder = (KengtangDetailiTop) convertView.getTag();
		return convertView;
	}
}
