/*
 * Binds Model2Wkt items to WktNew rows, reusing recycled views and rebinding the holder kept in
 * each view's tag. Unlike the CGroup-based Wkt adapter, it works on Model2Wkt, and it attaches no
 * click listener.
 */
package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.ekzxkh.item.WktNew;
import com.daltetia.ekzxkh.view.Model2Wkt;

import java.util.List;

public class AdaWktNew extends MAdapter<Model2Wkt> {

    public AdaWktNew(Context context, List<Model2Wkt> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        final Model2Wkt item = get(position);
        if (convertView == null) {
            convertView = WktNew.getView(getContext(),
                    parent);
        }
        WktNew mWktNew = (WktNew) convertView
                .getTag();
        mWktNew.set(item);
        return convertView;
    }
}
