/*
 * Wraps an MIndexData as a recycler card typed by the id_itemhomecontent string resource, and on
 * bind passes the position and this card to ItemHomeContent.
 */
package com.daltetia.ekzxkh.card;

import android.support.v7.widget.RecyclerView;

import com.mdx.framework.widget.pagerecycleview.ada.Card;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.item.ItemHomeContent;
import com.daltetia.erkang.proto.MIndexData;

public class CardItemHomeContent extends Card<Object> {
    public CardItemHomeContent(MIndexData item) {
        setItem(item);
        type = R.string.id_itemhomecontent;
    }

    @Override
    public void bind(RecyclerView.ViewHolder baseViewHolder, int posion) {
        // The cast throws ClassCastException if the adapter hands over a holder of another class
        // for this card's type.
        ItemHomeContent item = (com.daltetia.ekzxkh.item.ItemHomeContent) baseViewHolder;
        item.set(posion, this);
        lastitem = null;
    }

}
