/*
 * Right-hand list of encyclopedia categories. Each row is an EkbaikeRight tile filled with its
 * MCategory, and no clicks are handled here.
 */
package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.ekzxkh.item.EkbaikeRight;
import com.daltetia.fx.proto.MCategory;

import java.util.List;

public class AdaEkbaikeRight extends MAdapter<MCategory> {

    public AdaEkbaikeRight(Context context, List<MCategory> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewgroup) {
        // Views are reused: a tile is inflated only when the list passes none, and its tag holds
        // the EkbaikeRight that the next line binds.
        if (view == null) {
            view = EkbaikeRight.getView(getContext(), viewgroup);
        }
        ((EkbaikeRight) view.getTag()).set(get(i));
        return view;
    }
}
