/*
 * Card of type 8041 that inflates a Jicika view only when no recycled view is passed, then returns
 * that view.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.Jicika;

public class CardJicika extends Card<String> {
	public CardJicika() {
		type = 8041;
	}

	public String item;

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = Jicika.getView(context, null);
		// A non-null tag of another class fails this cast.
		Jicika holder = (Jicika) convertView.getTag();
		return convertView;
	}
}
