/*
 * Wraps an MFocusList as a recycler card typed by the id_itemhomebanner string resource, and on
 * bind passes the position and this card to ItemHomeBanner.
 */
package com.daltetia.ekzxkh.card;

import android.support.v7.widget.RecyclerView;

import com.mdx.framework.widget.pagerecycleview.ada.Card;
import com.daltetia.common.proto.MFocusList;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.item.ItemHomeBanner;

public class CardItemHomeBanner extends Card<Object> {
    public CardItemHomeBanner(MFocusList item) {
        setItem(item);
        type = R.string.id_itemhomebanner;
    }

    @Override
    public void bind(RecyclerView.ViewHolder baseViewHolder, int posion) {
        // The cast throws ClassCastException if the adapter hands over a holder of another class
        // for this card's type.
        ItemHomeBanner item = (com.daltetia.ekzxkh.item.ItemHomeBanner) baseViewHolder;
        item.set(posion, this);
        lastitem = null;
    }

}
