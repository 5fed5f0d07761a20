/*
 * Card of type 8029 that inflates or reuses a ZixunBottom view and hands the public item string to
 * its holder on every getView.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.ZixunBottom;

public class CardZixunBottom extends Card<String> {

    public CardZixunBottom() {
        type = 8029;
    }

    public String item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null)
            convertView = ZixunBottom.getView(context, null);
        ZixunBottom holder = (ZixunBottom) convertView.getTag();
        // item is not set in this class, so the caller assigns it before the list draws; a null
        // item reaches set as null.
        holder.set(item);
        return convertView;
    }
}
