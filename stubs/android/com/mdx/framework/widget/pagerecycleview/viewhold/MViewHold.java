// Stand-in for the com.mdx.framework library: MViewHold, the RecyclerView holder that remembers its Card.
package com.mdx.framework.widget.pagerecycleview.viewhold;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mdx.framework.widget.pagerecycleview.ada.Card;

public class MViewHold extends RecyclerView.ViewHolder {
    public Card card;

    public MViewHold(View itemView) {
        super(itemView);
    }

    public MViewHold(View itemView, ViewHodeParam param) {
        super(itemView);
    }

    public View findViewById(int id) {
        return itemView.findViewById(id);
    }
}
