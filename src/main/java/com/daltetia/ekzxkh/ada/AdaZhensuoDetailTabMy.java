/*
 * Uses the same tab logic as AdaZhensuoDetailTab and reuses the ZhensuoDetailTab row. The selected
 * index, however, is kept in ZhensuoDetailTopMy.position_xuanzhong, so this strip's selection is
 * separate from the other tab adapters. A tap updates that static and broadcasts the category id.
 */
package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.ekzxkh.item.ZhensuoDetailTab;
import com.daltetia.ekzxkh.item.ZhensuoDetailTopMy;
import com.daltetia.fx.proto.MCate;

import java.util.List;

public class AdaZhensuoDetailTabMy extends MAdapter<MCate> {

    public AdaZhensuoDetailTabMy(Context context, List<MCate> list) {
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
        // The row is highlighted only when its position exactly equals the stored index; any other
        // row is bound with false.
        if (ZhensuoDetailTopMy.position_xuanzhong == position) {
            mZhensuoDetailTab.set(item, true);

        } else {
            mZhensuoDetailTab.set(item, false);
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZhensuoDetailTopMy.position_xuanzhong = position;
                // The target name and code are the same ones the other tab adapters use, so this
                // message carries nothing that identifies which strip was tapped.
                Frame.HANDLES.sentAll("FrgZhensuoDetail", 0, item.id);

            }
        });

        return convertView;
    }
}
