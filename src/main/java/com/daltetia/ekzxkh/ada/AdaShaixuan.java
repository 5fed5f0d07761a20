/*
 * Shows MCate categories in Shaixuan rows. A tap does not open a screen; it broadcasts the tapped
 * category. Rows are reused, and each call rebinds the holder taken from the view tag.
 */
package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MCate;

import java.util.List;

public class AdaShaixuan extends MAdapter<MCate> {

    public AdaShaixuan(Context context, List<MCate> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        final MCate item = get(position);
        if (convertView == null) {
            convertView = com.daltetia.ekzxkh.item.Shaixuan.getView(getContext(), parent);
        }
        com.daltetia.ekzxkh.item.Shaixuan mShaixuan = (com.daltetia.ekzxkh.item.Shaixuan) convertView
                .getTag();
        mShaixuan.set(item);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One sentAll call reaches all four comma-separated handler names. Each gets code
                // 0 and the tapped MCate as its payload.
                Frame.HANDLES.sentAll("FrgTuijianZhengsuo,FrgYishiList,FrgMuYin,FrgQinziJiaoyu", 0, item);
            }
        });
        return convertView;
    }
}
