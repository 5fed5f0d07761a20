// Stand-in for the com.mdx.framework library: CardAdapter, a list adapter showing each Card via card.getView.
package com.mdx.framework.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class CardAdapter extends MAdapter<Card<?>> {
    private static final int TYPES = 20;
    private final List<Integer> types = new ArrayList<>();

    public CardAdapter(Context context, List<Card<?>> cards) {
        super(context, cards);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        return get(position).getView(getContext(), convertView);
    }

    @Override
    public int getViewTypeCount() {
        return TYPES;
    }

    /** Rows are recycled only between cards of the same Card.type. */
    @Override
    public int getItemViewType(int position) {
        int t = get(position).type, i = types.indexOf(t);
        if (i < 0) {
            types.add(t);
            i = types.size() - 1;
        }
        return i < TYPES ? i : IGNORE_ITEM_VIEW_TYPE;
    }
}
