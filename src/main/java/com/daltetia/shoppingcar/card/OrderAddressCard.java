/*
 * Shows the order's delivery address, or a prompt to add one, in a row built by
 * DeliveryAddressCard, and opens DeliveryAddressAct on tap. setAddressinfo keeps addressStatus in
 * step with the data: null gives 0, any address 1.
 */
package com.daltetia.shoppingcar.card;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.shoppingcar.act.DeliveryAddressAct;

/**
 * Delivery address of ConfirmOrderAct (status 0 = none yet); a tap opens DeliveryAddressAct.
 */
public class OrderAddressCard extends Card<MUserAddress> {
    private int addressStatus;

    public OrderAddressCard(MUserAddress address, int status) {
        type = 104;
        addressStatus = status;
        setData(address);
    }

    public int getAddressStatus() {
        return addressStatus;
    }

    public void setAddressStatus(int addressStatus) {
        this.addressStatus = addressStatus;
    }

    public void setAddressinfo(MUserAddress address) {
        setData(address);
        addressStatus = address == null ? 0 : 1;
    }

    @Override
    public View getView(final Context context, View view) {
        TextView t = DeliveryAddressCard.row(context, view);
        // The prompt shows when the status is 0 or no address is set, so status 1 with null data
        // still prompts; otherwise "收货人：" precedes the address text.
        t.setText(addressStatus == 0 || getData() == null ? "请添加收货地址" : "收货人：" + DeliveryAddressCard.text(getData(), false));
        t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Intent carries no extras, so DeliveryAddressAct is not told the current
                // address.
                context.startActivity(new Intent(context, DeliveryAddressAct.class));
            }
        });
        return t;
    }
}
