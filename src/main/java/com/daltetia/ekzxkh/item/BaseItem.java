/*
 * Base for the view holders: subclasses assign contentview and context, and findViewById searches
 * within contentview, so contentview must be set first.
 */
package com.daltetia.ekzxkh.item;

import android.content.Context;
import android.view.View;

public class BaseItem implements View.OnClickListener {

    protected View contentview;
    protected Context context;

    @Override
    public void onClick(View v) {

    }

    public View findViewById(int id) {
        return contentview.findViewById(id);
    }

}
