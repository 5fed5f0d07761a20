/*
 * Card of type 8033 that inflates a Shebei view only when no recycled view is passed, then returns
 * that view.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.Shebei;

public class CardShebei extends Card<String> {
	public CardShebei() {
		type = 8033;
	}

	public String item;

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = Shebei.getView(context, null);
		// A non-null tag of another class fails this cast.
		Shebei holder = (Shebei) convertView.getTag();
		return convertView;
	}
}
