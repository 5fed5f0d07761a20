/*
 * Base for row holders: subclasses set contentview and context, and findViewById looks up children
 * inside that row.
 */
package com.daltetia.shoppingcar.item;

import android.content.Context;
import android.view.View;

public class BaseItem implements View.OnClickListener {
	protected View contentview;
	protected Context context;

	public View findViewById(int id) {
		return this.contentview.findViewById(id);
	}

	@Override
	public void onClick(View view) {

	}
}
