/*
 * Left-hand category list of the encyclopedia page. Each row is an EkbaikeLeft tile, marked when
 * its position equals selected. A tap moves the mark, redraws the whole list and sends the tapped
 * category to FrgExBaike as message 1.
 */
package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.ekzxkh.item.EkbaikeLeft;
import com.daltetia.fx.proto.MCategory;

import java.util.List;

public class AdaEkbaikeLeft extends MAdapter<MCategory> {
    /**
     * Position of the highlighted row. It starts at 0, so the first row is marked before any tap.
     */
    public int selected;

    public AdaEkbaikeLeft(Context context, List<MCategory> list) {
        super(context, list);
    }

    @Override
    public View getview(final int i, View view, ViewGroup viewgroup) {
        final MCategory item = get(i);
        if (view == null) {
            view = EkbaikeLeft.getView(getContext(), viewgroup);
        }
        ((EkbaikeLeft) view.getTag()).set(item, i == selected);
        // A fresh listener is set on every bind, so a recycled view captures the current position
        // and item instead of old ones.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = i;
                notifyDataSetChanged();
                Frame.HANDLES.sentAll("FrgExBaike", 1, item);
            }
        });
        return view;
    }
}
