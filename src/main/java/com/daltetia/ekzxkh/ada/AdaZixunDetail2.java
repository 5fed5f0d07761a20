/*
 * Binds the same MWzDetail type as AdaZixunDetail1 but through the ZixunDetail2 row class, so the
 * two adapters differ only in their row class. Views are recycled, and their tagged holder is
 * rebound to the entry at each position.
 */
package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.ekzxkh.item.ZixunDetail2;
import com.daltetia.erkang.proto.MWzDetail;

import java.util.List;

public class AdaZixunDetail2 extends
        MAdapter<MWzDetail> {

    public AdaZixunDetail2(Context context,
                           List<MWzDetail> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        final MWzDetail item = get(position);
        if (convertView == null) {
            convertView = ZixunDetail2.getView(
                    getContext(), parent);
        }
        // The cast holds only because ZixunDetail2.getView stores its holder as the view tag.
        ZixunDetail2 mZixunDetail2 = (ZixunDetail2) convertView
                .getTag();
        mZixunDetail2.set(item);
        return convertView;
    }
}
