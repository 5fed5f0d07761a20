/*
 * Wraps an MFocusList as a recycler card typed by the id_itemhomecontnet2 string resource, and on
 * bind passes the position and this card to ItemHomeContnet2.
 */
package com.daltetia.ekzxkh.card;

import android.support.v7.widget.RecyclerView;

import com.mdx.framework.widget.pagerecycleview.ada.Card;
import com.daltetia.common.proto.MFocusList;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.item.ItemHomeContnet2;

public class CardItemHomeContnet2 extends Card<Object> {
    public CardItemHomeContnet2(MFocusList item) {
        setItem(item);
        type = R.string.id_itemhomecontnet2;
    }

    @Override
    public void bind(RecyclerView.ViewHolder baseViewHolder, int posion) {
        // The cast throws ClassCastException if the adapter hands over a holder of another class
        // for this card's type.
        ItemHomeContnet2 item = (com.daltetia.ekzxkh.item.ItemHomeContnet2) baseViewHolder;
        item.set(posion, this);
        lastitem = null;
    }

}
