/*
 * Holds one cart line's count, price, existence flag, show type and check state, and draws the
 * line by reusing an ItemStoreInfoLayout fed with the cart and this card. Checking a line should
 * go through setChecked, which also recomputes the linked store title's check from all its lines
 * so title and lines stay in step.
 */
package com.daltetia.shoppingcar.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MCart;
import com.daltetia.shoppingcar.widget.ItemStoreInfoLayout;

/**
 * One cart line, shown by ItemStoreInfoLayout; holds its count, price, check state and show type
 * (0 normal, 1 edit, 2 edit with delete).
 */
public class ItemStoreInfoCard extends Card<MCart> {
    private MCart cart;
    private int goodsNum;
    /**
     * Filled only by setCart, which copies cart.nowPrice, or by setStrPrice; the constructor
     * leaves it null.
     */
    private String strPrice;
    private String strCartId;
    private int isExist;
    public int showType;
    public boolean ischecked;
    /**
     * Null until setTitleCard is called; while null, setChecked changes only this card.
     */
    private ItemStoreListTitleCard titleCard;

    public ItemStoreInfoCard(Context context, MCart cart) {
        type = 102;
        this.cart = cart;
        setData(cart);
    }

    public MCart getCart() {
        return cart;
    }

    public void setCart(MCart cart) {
        this.cart = cart;
        this.strPrice = cart.nowPrice;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getStrPrice() {
        return strPrice;
    }

    public void setStrPrice(String strPrice) {
        this.strPrice = strPrice;
    }

    public String getStrCartId() {
        return strCartId;
    }

    public void setStrCartId(String strCartId) {
        this.strCartId = strCartId;
    }

    public int getIsExist() {
        return isExist;
    }

    public void setIsExist(int isExist) {
        this.isExist = isExist;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setTitleCard(ItemStoreListTitleCard titleCard) {
        this.titleCard = titleCard;
    }

    /** Also checks the store title when all of its lines are checked. */
    public void setChecked(boolean ischecked) {
        this.ischecked = ischecked;
        if (titleCard == null) return;
        boolean all = true;
        // AND over every line of the title, this one included if it is listed: checked, checked,
        // unchecked gives false; an empty list gives true.
        for (ItemStoreInfoCard c : titleCard.getInfolist()) all &= c.ischecked;
        titleCard.isChecked = all;
    }

    @Override
    public View getView(Context context, View view) {
        // A recycled view is cast unchecked, so it must be an ItemStoreInfoLayout; setValues
        // redraws it for this line.
        if (view == null) view = new ItemStoreInfoLayout(context);
        ((ItemStoreInfoLayout) view).setValues(cart, this);
        return view;
    }
}
