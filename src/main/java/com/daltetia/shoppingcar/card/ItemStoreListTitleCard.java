/*
 * Draws the store name in a CheckBox whose state is isChecked. A tap copies the new state to the
 * store's lines and sends message 1 to ShoppingCarAct; lines write their own checks back into
 * isChecked through ItemStoreInfoCard.setChecked.
 */
package com.daltetia.shoppingcar.card;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MShoppingCart;

import java.util.ArrayList;
import java.util.List;

/**
 * Store title of the cart; its check box checks all of the store's lines.
 */
public class ItemStoreListTitleCard extends Card<MShoppingCart> {
    /**
     * The store's lines, filled by callers through getInfolist, which returns this list itself.
     */
    private List<ItemStoreInfoCard> infolist = new ArrayList<ItemStoreInfoCard>();
    private int showtype;
    public boolean isChecked;

    public ItemStoreListTitleCard(Context context, MShoppingCart cart, int position) {
        type = 101;
        setData(cart);
    }

    public List<ItemStoreInfoCard> getInfolist() {
        return infolist;
    }

    public void setShowtype(int showtype) {
        this.showtype = showtype;
    }

    @Override
    public View getView(Context context, View view) {
        // A recycled view must be a CheckBox; each draw sets a new listener, replacing the old
        // one.
        CheckBox c = view != null ? (CheckBox) view : new CheckBox(context);
        c.setText(getData().storeName);
        c.setChecked(isChecked);
        c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isChecked = ((CheckBox) v).isChecked();
                // Lines whose isExist is not 0 always end unchecked: checking a store with isExist
                // 0, 1, 0 checks the first and third only. The field is written directly, so
                // isChecked stays what was clicked.
                for (ItemStoreInfoCard card : infolist) card.ischecked = isChecked && card.getIsExist() == 0;
                Frame.HANDLES.sentAll("ShoppingCarAct", 1, "");
            }
        });
        return c;
    }
}
