/*
 * Inflates a ShouyeShabi2 view when no recycled view is passed and returns it; with no constructor
 * here, type keeps whatever value Card leaves.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.ShouyeShabi2;

public class CardShouyeShabi2 extends Card<String> {
	public String item;

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = ShouyeShabi2.getView(context, null);
		// A non-null tag of another class fails this cast.
		ShouyeShabi2 holder = (ShouyeShabi2) convertView.getTag();
		return convertView;
	}
}
