/*
 * Shows one MWzDetail as a list card of type 8100, building or reusing a view and filling it
 * through the ZixunDetail2 holder.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.ZixunDetail2;
import com.daltetia.erkang.proto.MWzDetail;

public class CardZixunDetail2 extends Card<MWzDetail> {

    public MWzDetail item;

    public CardZixunDetail2(MWzDetail item) {
        type = 8100;
        this.item = item;
    }

    @Override
    public View getView(Context ctx, View v) {
        if (v == null)
            v = ZixunDetail2.getView(ctx, null);
        // The holder is read from the view tag, so this cast works only when the tag holds a
        // ZixunDetail2.
        ZixunDetail2 mZixunDetail2 = (ZixunDetail2) v.getTag();
        mZixunDetail2.set(item);
        return v;
    }
}
