/*
 * Base activity that acts as its own click listener and ignores clicks unless a subclass overrides
 * onClick.
 */
package com.daltetia.ekzxkh.act;

import android.view.View;

import com.mdx.framework.activity.MActivity;

public abstract class BaseAct extends MActivity implements View.OnClickListener {
	@Override
	public void onClick(View v) {

	}
}
