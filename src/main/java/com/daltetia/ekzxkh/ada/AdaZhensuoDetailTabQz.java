/*
 * A tab adapter whose selection lives in ZhensuoDetailTopQzjy.position_xuanzhong. Rows reuse the
 * ZhensuoDetailTab layout and are highlighted when their position matches that static. A tap
 * records the position and broadcasts the category id to FrgZhensuoDetail.
 */
package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.ekzxkh.item.ZhensuoDetailTab;
import com.daltetia.ekzxkh.item.ZhensuoDetailTopQzjy;
import com.daltetia.fx.proto.MCate;

import java.util.List;

public class AdaZhensuoDetailTabQz extends MAdapter<MCate> {

    public AdaZhensuoDetailTabQz(Context context, List<MCate> list) {
        super(context, list);
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        final MCate item = get(position);
        if (convertView == null) {
            convertView = ZhensuoDetailTab.getView(getContext(), parent);
        }
        ZhensuoDetailTab mZhensuoDetailTab = (ZhensuoDetailTab) convertView
                .getTag();
        // Equality with the stored index decides the highlight, so a stored value outside 0 to
        // count minus 1 highlights no tab.
        if (ZhensuoDetailTopQzjy.position_xuanzhong == position) {
            mZhensuoDetailTab.set(item, true);
        } else {
            mZhensuoDetailTab.set(item, false);
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the shared static, then sends the category id with code 0 to
                // FrgZhensuoDetail.
                ZhensuoDetailTopQzjy.position_xuanzhong = position;
                Frame.HANDLES.sentAll("FrgZhensuoDetail", 0, item.id);
            }
        });
        return convertView;
    }
}
