/*
 * Card of type 8018 that inflates a TuijianZhensuo view only when no recycled view is passed, then
 * returns that view.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.TuijianZhensuo;

public class CardTuijianZhensuo extends Card<String> {
	public CardTuijianZhensuo() {
		type = 8018;
	}

	public String item;

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = TuijianZhensuo.getView(context, null);
		// A non-null tag of another class fails this cast.
		TuijianZhensuo holder = (TuijianZhensuo) convertView.getTag();
		return convertView;
	}
}
