/*
 * Binds each tag string, with its position, to a WeiketangtopSon tile, and wires up the tap.
 */
package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.ekzxkh.item.WeiketangtopSon;

import java.util.List;

/**
 * Hot-tag grid of FrgWeiketang; a tap searches by the tag (message 2).
 */
public class AdaWeiketangtopSon extends MAdapter<String> {

    public AdaWeiketangtopSon(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewgroup) {
        // Final so the listener can capture it. The listener is re-created on every bind, so a
        // recycled view sends its current tag.
        final String item = get(i);
        if (view == null) {
            view = WeiketangtopSon.getView(getContext(), viewgroup);
        }
        ((WeiketangtopSon) view.getTag()).set(item, i);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the tag text is sent, delivered through Frame.HANDLES to FrgWeiketang.
                Frame.HANDLES.sentAll("FrgWeiketang", 2, item);
            }
        });
        return view;
    }
}
