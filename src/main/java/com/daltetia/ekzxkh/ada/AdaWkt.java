/*
 * Binds CGroup items to Wkt rows. A row is inflated only when no recycled view is given, and its
 * holder, read back from the view tag, is rebound to the group at that position. No tap handling
 * is set here.
 */
package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaWkt extends MAdapter<com.daltetia.common.proto.CGroup> {

    public AdaWkt(Context context, List<com.daltetia.common.proto.CGroup> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        final com.daltetia.common.proto.CGroup item = get(position);
        if (convertView == null) {
            convertView = com.daltetia.ekzxkh.item.Wkt.getView(getContext(),
                    parent);
        }
        com.daltetia.ekzxkh.item.Wkt mWkt = (com.daltetia.ekzxkh.item.Wkt) convertView
                .getTag();
        mWkt.set(item);
        return convertView;
    }
}
