/*
 * Turns a shopping cart response into a flat card list in which each store's title card comes
 * directly before its item cards, and links every item card to its title card. Items flagged by
 * isExist are collected and sent to ShoppingCarAct with code 3, or code 4 is sent when the cart
 * has no stores. The kept listcard is then used by the total, id and selection helpers, so
 * getAdapter must have built it before they are called. The isbol flag keeps the display mode
 * across reloads.
 */
package com.daltetia.shoppingcar.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.MCart;
import com.daltetia.common.proto.MShoppingCart;
import com.daltetia.common.proto.MShoppingCartList;
import com.daltetia.shoppingcar.card.ItemStoreInfoCard;
import com.daltetia.shoppingcar.card.ItemStoreListTitleCard;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCarListFormat extends DataFormat {
    /**
     * size is never assigned here, so hasNext stays false. position is the running store index:
     * page 1 resets it, so two stores there get 0 and 1, and the first store on a later page gets
     * 2.
     */
    int size, position;
    /**
     * Item cards whose isExist is non-null and nonzero; cleared at the start of every getAdapter
     * call before being rebuilt and sent.
     */
    private List<ItemStoreInfoCard> mItemStoreInfoCard_xiaxian = new ArrayList<ItemStoreInfoCard>();
    /**
     * Cards from the last successful response; every helper below iterates it and would throw if
     * no list has been built yet.
     */
    private List<Card<?>> listcard;
    private CardAdapter cardAda;
    /**
     * Display mode: true gives cards show type 1, false type 0, and it is kept so that cards
     * rebuilt by getAdapter keep the mode last set through setAllType.
     */
    private boolean isbol;

    @Override
    public void reload() {
    }

    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int page) {
        // Cleared before the error check, so it is emptied even when the response fails.
        mItemStoreInfoCard_xiaxian.clear();
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                if (page == 1)
                    position = 0;
                listcard = new ArrayList<Card<?>>();
                MShoppingCartList builder = (MShoppingCartList) son.getBuild();
                if (builder.cart.size() > 0) {
                    for (MShoppingCart mMShoppingCart : builder.cart) {
                        // Each store adds its title card first, then its items, which keeps every
                        // title directly ahead of its own goods in listcard.
                        ItemStoreListTitleCard mItemStoreListTitleCard = new ItemStoreListTitleCard(
                                context, mMShoppingCart, position);
                        if (isbol)
                            mItemStoreListTitleCard.setShowtype(1);
                        else
                            mItemStoreListTitleCard.setShowtype(0);
                        listcard.add(mItemStoreListTitleCard);
                        for (MCart sc : mMShoppingCart.goods) {
                            ItemStoreInfoCard mItemStoreInfoCard = new ItemStoreInfoCard(
                                    context, sc);
                            if (isbol)
                                mItemStoreInfoCard.setShowType(1);
                            else
                                mItemStoreInfoCard.setShowType(0);
                            listcard.add(mItemStoreInfoCard);
                            // isExist being null or 0 keeps an item out of this collection; any
                            // other value puts it in.
                            if (sc.isExist != null && sc.isExist != 0) mItemStoreInfoCard_xiaxian.add(mItemStoreInfoCard);
                            mItemStoreInfoCard.setGoodsNum(sc.num);
                            mItemStoreInfoCard.setStrPrice(sc.nowPrice);
                            mItemStoreInfoCard
                                    .setStrCartId(sc.id);
                            mItemStoreInfoCard
                                    .setTitleCard(mItemStoreListTitleCard);
                            // The link runs both ways: the item knows its title card and the title
                            // card's info list holds the item.
                            mItemStoreListTitleCard.getInfolist().add(
                                    mItemStoreInfoCard);
                        }
                        position++;
                    }
                    // With at least one store, code 3 goes out with the collected items even if
                    // that list is empty; with no stores, code 4 is sent with null and an empty
                    // adapter is still returned.
                    Frame.HANDLES.sentAll("ShoppingCarAct", 3,
                            mItemStoreInfoCard_xiaxian);
                } else {
                    Frame.HANDLES.sentAll("ShoppingCarAct", 4, null);
                }

                cardAda = new CardAdapter(context, listcard);
                return cardAda;
            }
        }
        return null;
    }

    /**
     * Sums price times quantity over checked item cards, skipping a null price. For example, price
     * "12.5" with quantity 2 adds 25. A price that Double.valueOf cannot parse throws
     * NumberFormatException.
     */
    public double GetGoodsTotal() {
        double total = 0;
        for (Card<?> item : listcard) {
            if (item instanceof ItemStoreInfoCard) {
                if (((ItemStoreInfoCard) item).ischecked) {
                    if (((ItemStoreInfoCard) item).getStrPrice() != null) {
                        total += Double.valueOf(((ItemStoreInfoCard) item)
                                .getStrPrice())
                                * ((ItemStoreInfoCard) item).getGoodsNum();
                    }
                }
            }
        }
        return total;
    }

    /**
     * Adds up the quantities of checked item cards only; title cards are skipped.
     */
    public int GetGoodsTotalNum() {
        int total = 0;
        for (Card<?> item : listcard) {
            if (item instanceof ItemStoreInfoCard) {
                if (((ItemStoreInfoCard) item).ischecked) {
                    total += ((ItemStoreInfoCard) item).getGoodsNum();
                }
            }
        }
        return total;
    }

    /**
     * Joins the cart ids of checked items whose getIsExist() is 0, each followed by a comma, so
     * ids 5 and 9 give "5,9,", and no match gives an empty string.
     */
    public String GetCartIds() {
        StringBuffer str = new StringBuffer();
        for (Card<?> item : listcard) {
            if (item instanceof ItemStoreInfoCard) {
                if (((ItemStoreInfoCard) item).ischecked) {
                    if (((ItemStoreInfoCard) item).getIsExist() == 0)
                        str.append(((ItemStoreInfoCard) item).getStrCartId()
                                + ",");
                }
            }
        }
        return str.toString();
    }

    /**
     * Sets the checked flag on every title card and item card in listcard to the same value.
     */
    public void setAllChoice(boolean isbol) {
        for (int i = 0; i < listcard.size(); i++) {
            if (listcard.get(i) instanceof ItemStoreListTitleCard) {
                ((ItemStoreListTitleCard) listcard.get(i)).isChecked = isbol;
            }
            if (listcard.get(i) instanceof ItemStoreInfoCard) {
                ((ItemStoreInfoCard) listcard.get(i)).ischecked = isbol;
            }
        }
    }

    /**
     * Stores the mode for later rebuilds, then applies show type 1 or 0 to every card already in
     * listcard.
     */
    public void setAllType(boolean isbol) {
        this.isbol = isbol;
        if (isbol) {
            for (int i = 0; i < listcard.size(); i++) {
                if (listcard.get(i) instanceof ItemStoreListTitleCard) {
                    ((ItemStoreListTitleCard) listcard.get(i)).setShowtype(1);
                }
                if (listcard.get(i) instanceof ItemStoreInfoCard) {
                    ((ItemStoreInfoCard) listcard.get(i)).setShowType(1);
                }
            }
        } else {
            for (int i = 0; i < listcard.size(); i++) {
                if (listcard.get(i) instanceof ItemStoreListTitleCard) {
                    ((ItemStoreListTitleCard) listcard.get(i)).setShowtype(0);
                }
                if (listcard.get(i) instanceof ItemStoreInfoCard) {
                    ((ItemStoreInfoCard) listcard.get(i)).setShowType(0);
                }
            }
        }
    }

    /**
     * Only reads flags: returns true when every title card is checked, and also when listcard
     * holds no title cards.
     */
    public boolean setAllChecked() {
        boolean bol = true;
        for (int i = 0; i < listcard.size(); i++) {
            if (listcard.get(i) instanceof ItemStoreListTitleCard) {
                if (!((ItemStoreListTitleCard) listcard.get(i)).isChecked)
                    bol = false;
            }
        }
        return bol;
    }
}
