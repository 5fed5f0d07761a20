/*
 * Returns a card adapter with no cards, whatever the response or page. size stays 1 and hasNext
 * needs Integer.MAX_VALUE, so one empty page results.
 */
package com.daltetia.ekzxkh.dataformat;

import android.content.Context;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.pagerecycleview.ada.Card;
import com.mdx.framework.widget.pagerecycleview.ada.CardAdapter;
import com.mdx.framework.widget.util.DataFormat;

import java.util.ArrayList;
import java.util.List;

public class DfItemHomeContent extends DataFormat {


    int size = 1;

    @Override
    public void reload() {

    }

    @Override
    public boolean hasNext() {
        return size >= Integer.MAX_VALUE;
    }

    @Override
    public CardAdapter getCardAdapter(Context ctx, Son son, int page) {

        // Neither son nor page is read, and the list is returned with nothing added to it.
        List<Card> cards = new ArrayList<>();
        return new CardAdapter(ctx, cards);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
