/*
 * Adapter over MFocus items: each position gets a Jiaodiantu tile bound to its item.
 */
package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MFocus;
import com.daltetia.ekzxkh.item.Jiaodiantu;

import java.util.List;

public class AdaJiaodiantu extends MAdapter<MFocus> {

    public AdaJiaodiantu(Context context, List<MFocus> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewgroup) {
        // A new tile is inflated only when no view is passed in; otherwise the tag of the recycled
        // view is rebound.
        if (view == null) {
            view = Jiaodiantu.getView(getContext(), viewgroup);
        }
        ((Jiaodiantu) view.getTag()).set(get(i));
        return view;
    }
}
