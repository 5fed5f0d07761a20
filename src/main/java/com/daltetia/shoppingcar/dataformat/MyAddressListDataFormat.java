/*
 * Builds the address list adapter in the same way as DeliveryAddressDataFormat, except that each
 * DeliveryAddressCard is created with mode 1. One card is made per address and keeps the address's
 * default flag. getPageNext gives null, so there is no further page.
 */
package com.daltetia.shoppingcar.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.common.proto.MUserAddressList;
import com.daltetia.shoppingcar.card.DeliveryAddressCard;

import java.util.ArrayList;
import java.util.List;

public class MyAddressListDataFormat extends DataFormat {

    int size = 0;

    private List<Card<?>> listCard;

    @Override
    public void reload() {
    }

    @Override
    public boolean hasNext() {
        // size is 0 and is never changed in this class, so the comparison with Integer.MAX_VALUE
        // is false and no next page is reported.
        return size >= Integer.MAX_VALUE;
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int page) {
        // An error code other than 0 or a null body returns null; an empty address list gives an
        // empty CardAdapter instead.
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                MUserAddressList buliders = (MUserAddressList) son.getBuild();
                listCard = new ArrayList<Card<?>>();
                if (buliders.address.size() > 0) {
                    for (MUserAddress builder : buliders.address
                            ) {
                        DeliveryAddressCard mDeliveryAddressCard = new DeliveryAddressCard(builder, 1);
                        mDeliveryAddressCard.setDefault(builder.isDefault);
                        mDeliveryAddressCard.getListcards().add(mDeliveryAddressCard);
                        listCard.add(mDeliveryAddressCard);
                    }
                }
                return new CardAdapter(context, listCard);
            }

        }
        return null;
    }

}
