/*
 * Renders MCate tabs in ZhensuoDetailTab rows and highlights the tab whose position equals the
 * static ZhensuoDetailTop.position_xuanzhong. A tap stores that tab's position there and
 * broadcasts the category id to FrgZhensuoDetail. The selection therefore lives in shared static
 * state, not in the adapter.
 */
package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.ekzxkh.item.ZhensuoDetailTab;
import com.daltetia.ekzxkh.item.ZhensuoDetailTop;
import com.daltetia.fx.proto.MCate;

import java.util.List;

public class AdaZhensuoDetailTab extends MAdapter<MCate> {

    public AdaZhensuoDetailTab(Context context, List<MCate> list) {
        super(context, list);
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        final MCate item = get(position);

        if (convertView == null) {
            convertView = ZhensuoDetailTab.getView(getContext(),
                    parent);
        }
        ZhensuoDetailTab mZhensuoDetailTab = (ZhensuoDetailTab) convertView
                .getTag();
        // The selection is read only at bind time. For example, after a tap on position 2, a row
        // appears selected only once it is bound again at position 2.
        if (ZhensuoDetailTop.position_xuanzhong == position) {
            mZhensuoDetailTab.set(item, true);

        } else {
            mZhensuoDetailTab.set(item, false);
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position parameter is declared final so this listener can capture it. The
                // static is written first, then the id is sent with code 0.
                ZhensuoDetailTop.position_xuanzhong = position;
                Frame.HANDLES.sentAll("FrgZhensuoDetail", 0, item.id);

            }
        });

        return convertView;
    }
}
