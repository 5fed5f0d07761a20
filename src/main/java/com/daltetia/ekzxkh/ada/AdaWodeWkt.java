/*
 * Shows CGroup items in WodeWkt rows, the same data type as AdaWkt but with a different row class.
 * Rows are recycled, the holder comes from the view tag, and no click handling is attached.
 */
package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaWodeWkt extends MAdapter<com.daltetia.common.proto.CGroup> {

    public AdaWodeWkt(Context context, List<com.daltetia.common.proto.CGroup> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        final com.daltetia.common.proto.CGroup item = get(position);
        if (convertView == null) {
            convertView = com.daltetia.ekzxkh.item.WodeWkt.getView(getContext(), parent);
        }
        com.daltetia.ekzxkh.item.WodeWkt mWodeWkt = (com.daltetia.ekzxkh.item.WodeWkt) convertView.getTag();
        mWodeWkt.set(item);
        return convertView;
    }
}
