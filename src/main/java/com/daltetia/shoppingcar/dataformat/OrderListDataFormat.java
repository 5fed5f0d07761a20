/*
 * Converts an order list response into a CardAdapter. Each order is wrapped in a ModelHasCheck and
 * shown by an OrderListCard that carries the list type given to the constructor. The order count
 * of the last response decides paging.
 */
package com.daltetia.shoppingcar.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.MOrderList;
import com.daltetia.common.proto.MOrderMini;
import com.daltetia.shoppingcar.card.OrderListCard;
import com.daltetia.shoppingcar.view.ModelHasCheck;

import java.util.ArrayList;
import java.util.List;

public class OrderListDataFormat extends DataFormat {

    int size = 0;

    /**
     * List type passed unchanged to every OrderListCard built by this format.
     */
    int type = -1;

    private List<Card<?>> listCard;

    public OrderListDataFormat(int type) {
        super();
        this.type = type;
    }


    @Override
    public void reload() {
    }

    @Override
    public boolean hasNext() {
        // A response with 10 orders reports another page; one with 9 ends paging.
        return size >= 10;
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int page) {
        // The body is cast without checking the error code; a response with no body gives no adapter.
        MOrderList builders = (MOrderList) son.getBuild();
        if (builders == null) {
            // Resetting size makes hasNext report no further page after an empty response.
            size = 0;
            return null;
        }
        listCard = new ArrayList<Card<?>>();
        // An empty order list sets size to 0 and still returns an empty adapter.
        size = builders.order.size();
        for (MOrderMini builder : builders.order) {
            // Each order gets a fresh ModelHasCheck before it is handed to its card.
            ModelHasCheck mModelHasCheck = new ModelHasCheck();
            mModelHasCheck.setmMOrderMini(builder);
            OrderListCard mOrderListCard = new OrderListCard(mModelHasCheck,
                    type);
            listCard.add(mOrderListCard);
        }

        return new CardAdapter(context, listCard);
    }

}
