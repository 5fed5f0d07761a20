/*
 * Binds MMiniGoods items to rows built by QzjyZhensuoDetail, and a tap on a row opens
 * FrgExKechengDetail inside a TitleAct. A row view is inflated only when no recycled view is
 * passed in. Its holder travels as the view tag and is rebound to the current item on every call.
 */
package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.ekzxkh.frg.FrgExKechengDetail;

import java.util.List;

public class AdaQzjyZhensuoDetail extends
        MAdapter<com.daltetia.fx.proto.MMiniGoods> {

    public AdaQzjyZhensuoDetail(Context context,
                                List<com.daltetia.fx.proto.MMiniGoods> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        final com.daltetia.fx.proto.MMiniGoods item = get(position);
        if (convertView == null) {
            convertView = com.daltetia.ekzxkh.item.QzjyZhensuoDetail.getView(
                    getContext(), parent);
        }
        // The cast works only because QzjyZhensuoDetail.getView stores its holder as the tag, so
        // the two must change together.
        com.daltetia.ekzxkh.item.QzjyZhensuoDetail mQzjyZhensuoDetail = (com.daltetia.ekzxkh.item.QzjyZhensuoDetail) convertView
                .getTag();
        mQzjyZhensuoDetail.set(item);
        // The listener is set on every bind because a recycled view still carries the listener for
        // the item it showed before. The whole goods object is passed under the key "mMMiniGoods".
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(),
                        FrgExKechengDetail.class, TitleAct.class, "mMMiniGoods", item);
            }
        });
        return convertView;
    }
}
