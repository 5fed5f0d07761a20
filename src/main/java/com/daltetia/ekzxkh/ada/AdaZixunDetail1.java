/*
 * Binds MWzDetail entries to ZixunDetail1 rows. A row is inflated only when no recycled view is
 * passed, and the holder read from the view tag is rebound. Rows carry no click handling.
 */
package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaZixunDetail1 extends
        MAdapter<com.daltetia.erkang.proto.MWzDetail> {

    public AdaZixunDetail1(Context context,
                           List<com.daltetia.erkang.proto.MWzDetail> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        final com.daltetia.erkang.proto.MWzDetail item = get(position);
        if (convertView == null) {
            convertView = com.daltetia.ekzxkh.item.ZixunDetail1.getView(
                    getContext(), parent);
        }
        com.daltetia.ekzxkh.item.ZixunDetail1 mZixunDetail1 = (com.daltetia.ekzxkh.item.ZixunDetail1) convertView
                .getTag();
        // The holder is rebound on every call because a reused view still shows the previous entry
        // until set runs.
        mZixunDetail1.set(item);
        return convertView;
    }
}
