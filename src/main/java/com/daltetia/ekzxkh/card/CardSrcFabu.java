/*
 * Card of type 8055 that inflates or reuses a SrcFabu view and hands the public item string to its
 * holder on every getView.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.SrcFabu;

public class CardSrcFabu extends Card<String> {

    public CardSrcFabu() {
        type = 8055;
    }

    public String item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null)
            convertView = SrcFabu.getView(context, null);
        SrcFabu holder = (SrcFabu) convertView.getTag();
        // item is not set in this class, so the caller assigns it before the list draws; a null
        // item reaches set as null.
        holder.set(item);
        return convertView;
    }
}
