/*
 * Base for holders built on MViewHold rather than on a plain object: both constructors pass the
 * row view to MViewHold, and findViewById searches that superclass's itemView rather than the
 * contentview field declared here.
 */
package com.daltetia.ekzxkh.item;

import android.content.Context;
import android.view.View;

import com.mdx.framework.widget.pagerecycleview.viewhold.MViewHold;
import com.mdx.framework.widget.pagerecycleview.viewhold.ViewHodeParam;

public class BaseItemNew extends MViewHold implements View.OnClickListener{

	public BaseItemNew(View itemView) {
		super(itemView);
	}
	public BaseItemNew(View itemView, ViewHodeParam viewHodeParm) {
		super(itemView, viewHodeParm);
	}
    protected View contentview;
    protected Context context;

    @Override
    public void onClick(View v) {

    }

    @Override
    public View findViewById(int id) {
        return itemView.findViewById(id);
    }

}
