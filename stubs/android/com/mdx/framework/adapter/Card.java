// Stand-in for the com.mdx.framework library: Card, one list row model that builds its own view.
package com.mdx.framework.adapter;

import android.content.Context;
import android.view.View;

public abstract class Card<T> {
    public int type;
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public abstract View getView(Context context, View convertView);
}
