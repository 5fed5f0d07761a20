/*
 * Card of type 8052 that inflates or reuses a Src view and hands the public item string to its
 * holder on every getView.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.Src;

public class CardSrc extends Card<String> {

    public CardSrc() {
        type = 8052;
    }

    public String item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null)
            convertView = Src.getView(context, null);
        Src holder = (Src) convertView.getTag();
        // item is not set in this class, so the caller assigns it before the list draws; a null
        // item reaches set as null.
        holder.set(item);
        return convertView;
    }
}
