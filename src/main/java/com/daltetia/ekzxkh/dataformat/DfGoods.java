/*
 * Builds a mixed card list for a paged goods screen. Page 1 starts with one CardRecipe per
 * category from the first child response, then a CardDivider, then one CardGoods per goods item.
 * Later pages hold goods cards only, and paging continues while a response brings ten or more
 * goods.
 */
package com.daltetia.ekzxkh.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.ekzxkh.card.CardDivider;
import com.daltetia.ekzxkh.card.CardGoods;
import com.daltetia.ekzxkh.card.CardRecipe;
import com.daltetia.fx.proto.MCategory;
import com.daltetia.fx.proto.MCategoryList;
import com.daltetia.fx.proto.MMiniGoods;
import com.daltetia.fx.proto.MMiniGoodsList;

import java.util.ArrayList;
import java.util.List;

public class DfGoods extends DataFormat {

    List<Card<?>> cards;
    int size = 1;

    @Override
    public void reload() {

    }

    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context ctx, Son son, int page) {
        // The list is rebuilt on every call, so each adapter holds only its own page's cards.
        cards = new ArrayList<Card<?>>();
        if(page==1){
            // Page 1 needs son.sons to hold a first child built as MCategoryList; otherwise get(0)
            // or the cast throws.
            MCategoryList mCategoryList = (MCategoryList)son.sons.get(0).getBuild();
            for (MCategory item : mCategoryList.list) {
                CardRecipe cardRecipe = new CardRecipe();
                cardRecipe.setData(item);
                cards.add(cardRecipe);
            }
            cards.add(new CardDivider());
        }

        MMiniGoodsList mMiniGoodsList = (MMiniGoodsList) son.getBuild();
        // Only goods count toward size: 12 categories with 7 goods give size 7, so hasNext is
        // false.
        size = mMiniGoodsList.list.size();
        for (MMiniGoods item : mMiniGoodsList.list) {
            CardGoods cardGoods = new CardGoods();
            cardGoods.setData(item);
            cards.add(cardGoods);
        }
        return new CardAdapter(ctx, cards);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

}
