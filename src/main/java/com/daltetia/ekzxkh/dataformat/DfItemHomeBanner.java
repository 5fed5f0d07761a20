/*
 * Assembles the home screen as three cards in a fixed order. These are a banner from the main
 * MFocusList, a content card from the first child MIndexData, and a second focus card from the
 * second child MFocusList. Nothing in this class moves size off 1, so hasNext stays false and one
 * page is served.
 */
package com.daltetia.ekzxkh.dataformat;

import android.content.Context;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.pagerecycleview.ada.Card;
import com.mdx.framework.widget.pagerecycleview.ada.CardAdapter;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.MFocusList;
import com.daltetia.ekzxkh.card.CardItemHomeBanner;
import com.daltetia.ekzxkh.card.CardItemHomeContent;
import com.daltetia.ekzxkh.card.CardItemHomeContnet2;
import com.daltetia.erkang.proto.MIndexData;

import java.util.ArrayList;
import java.util.List;

public class DfItemHomeBanner extends DataFormat {


    int size = 1;

    @Override
    public void reload() {

    }


    @Override
    public boolean hasNext() {
        return size >= Integer.MAX_VALUE;
    }

    @Override
    public CardAdapter getCardAdapter(Context ctx, Son son, final int page) {
        List<Card> cards = new ArrayList<>();
        MFocusList mFocusList = (MFocusList) son.getBuild();
        CardItemHomeBanner cardItemHomeBanner = new CardItemHomeBanner(mFocusList);
        cards.add(cardItemHomeBanner);

        // son.sons must hold at least two children, in this order and of these types, or the get
        // call or the cast throws.
        CardItemHomeContent cardItemHomeContent = new CardItemHomeContent((MIndexData) son.sons.get(0).getBuild());
        cards.add(cardItemHomeContent);

        CardItemHomeContnet2 cardItemHomeContnet2 = new CardItemHomeContnet2((MFocusList) son.sons.get(1).getBuild());
        cards.add(cardItemHomeContnet2);
        return new CardAdapter(ctx, cards);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
