/*
 * Wraps one order with its check state and draws it by reusing an ItemOrderListLayout, passing the
 * card, the order and the showtype fixed at construction.
 */
package com.daltetia.shoppingcar.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.shoppingcar.view.ModelHasCheck;
import com.daltetia.shoppingcar.widget.ItemOrderListLayout;

/**
 * One order of the order lists, shown by ItemOrderListLayout.
 */
public class OrderListCard extends Card<ModelHasCheck> {
    private int showtype;

    public OrderListCard(ModelHasCheck info, int showtype) {
        type = 107;
        this.showtype = showtype;
        setData(info);
    }

    @Override
    public View getView(Context context, View view) {
        // A recycled view is cast unchecked, so it must be an ItemOrderListLayout.
        if (view == null) view = new ItemOrderListLayout(context);
        ((ItemOrderListLayout) view).setValues(this, getData(), showtype);
        return view;
    }
}
