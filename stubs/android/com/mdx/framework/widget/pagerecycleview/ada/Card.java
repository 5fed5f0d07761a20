// Stand-in for the com.mdx.framework library: pagerecycleview Card, one RecyclerView item that binds itself into its holder.
package com.mdx.framework.widget.pagerecycleview.ada;

import android.support.v7.widget.RecyclerView;

public abstract class Card<T> {
    public int type;
    public T item;
    public Object lastitem;

    public void setItem(T item) {
        this.item = item;
    }

    public abstract void bind(RecyclerView.ViewHolder holder, int position);
}
