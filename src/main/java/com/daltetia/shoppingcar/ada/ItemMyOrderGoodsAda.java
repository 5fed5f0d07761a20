/*
 * Shows the goods rows of one order through the order-list goods adapter, with the goods list and
 * comment status passed on to it.
 */
package com.daltetia.shoppingcar.ada;

import android.content.Context;

import com.daltetia.common.proto.MOrderGoods;

import java.util.List;

/**
 * Goods rows of MyOrderInfoAct: the order-list goods rows.
 */
public class ItemMyOrderGoodsAda extends ItemOrderListGoodsAdaNew {

    public ItemMyOrderGoodsAda(Context context, List<MOrderGoods> list, int commentStatus, String storeName) {
        super(context, list, commentStatus);
    }
}
