/*
 * Card for one address, shown as a single padded TextView. In mode 0 a tap sends this card to two
 * screens, and in any other mode it opens the editor. A long tap opens the editor in every mode.
 * Editing stores the address in F.USERADDRESSBUILD and then starts AddAddressAct with the address
 * id.
 */
package com.daltetia.shoppingcar.card;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.act.AddAddressAct;

import java.util.ArrayList;
import java.util.List;

/**
 * Address row. Mode 0 (DeliveryAddressAct): a tap picks it for ConfirmOrderAct (1000) and
 * DeliveryAddressAct (100); mode 1 and a long tap open it in AddAddressAct for editing.
 */
public class DeliveryAddressCard extends Card<MUserAddress> {
    private int isDefault;
    private int mode;
    private List<DeliveryAddressCard> listcards = new ArrayList<DeliveryAddressCard>();

    public DeliveryAddressCard(MUserAddress address, int mode) {
        // Card type used by the framework list.
        type = 103;
        this.mode = mode;
        setData(address);
    }

    public void setDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public List<DeliveryAddressCard> getListcards() {
        return listcards;
    }

    /**
     * A given view is reused and assumed to be a TextView. A new one gets 12 dp padding, for
     * example 36 px at density 3.0.
     */
    static TextView row(Context context, View view) {
        if (view != null) return (TextView) view;
        TextView t = new TextView(context);
        int p = (int) (12 * context.getResources().getDisplayMetrics().density);
        t.setPadding(p, p, p, p);
        return t;
    }

    static String text(MUserAddress a, boolean isDefault) {
        // Layout: name, two spaces, phone, then on the next line the default marker if any, then
        // area and address joined with no separator.
        return a.name + "  " + a.phone + "\n" + (isDefault ? "[默认] " : "") + a.area + a.address;
    }

    @Override
    public View getView(final Context context, View view) {
        TextView t = row(context, view);
        t.setText(text(getData(), isDefault == 1));
        t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only mode 0 picks the address. Every other mode turns a tap into an edit.
                if (mode != 0) {
                    edit(context);
                    return;
                }
                // The card itself is sent, so the receivers get both the address (getData) and the
                // card.
                Frame.HANDLES.sentAll("ConfirmOrderAct", 1000, DeliveryAddressCard.this);
                Frame.HANDLES.sentAll("DeliveryAddressAct", 100, DeliveryAddressCard.this);
            }
        });
        t.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                edit(context);
                // Returning true consumes the long press, so the click action does not also run.
                return true;
            }
        });
        return t;
    }

    private void edit(Context context) {
        // Set before the launch so AddAddressAct can find the address it edits.
        F.USERADDRESSBUILD = getData();
        context.startActivity(new Intent(context, AddAddressAct.class).putExtra("addressid", getData().id));
    }
}
