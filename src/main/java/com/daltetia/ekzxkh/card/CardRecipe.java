/*
 * Card of MCategory data, type 8060, that inflates or reuses a Recipe view and fills its holder
 * from getData() on every getView call.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ekzxkh.item.Recipe;
import com.daltetia.fx.proto.MCategory;

public class CardRecipe extends Card<MCategory> {

    public CardRecipe() {
        type = 8060;
    }

    public String item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null)
            convertView = Recipe.getView(context, null);
        Recipe holder = (Recipe) convertView.getTag();
        // Setting the data on each call, not only on inflation, makes a recycled view show this
        // card's category instead of the previous one's.
        holder.set(getData());
        return convertView;
    }
}
