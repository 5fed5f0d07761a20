/*
 * Binds Sickness2 rows where each list element is an MCategory array, so one row carries a group
 * of categories rather than a single one.
 */
package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MCategory;

import java.util.List;

public class AdaSickness2 extends MAdapter<MCategory[]> {

    public AdaSickness2(Context context, List<MCategory[]> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        final MCategory[] item = get(position);
        if (convertView == null) {
            convertView = com.daltetia.ekzxkh.item.Sickness2.getView(
                    getContext(), parent);
        }
        com.daltetia.ekzxkh.item.Sickness2 mSickness2 = (com.daltetia.ekzxkh.item.Sickness2) convertView
                .getTag();
        // The whole array goes to the holder in one call; splitting it into cells is left to
        // Sickness2.
        mSickness2.set(item);
        return convertView;
    }
}
