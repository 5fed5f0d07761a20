/*
 * Shows MMiniGoods items in ZhensuoDetail rows, and a tap opens FrgGoodsDetail in a NoTitleAct. It
 * shares its item type with AdaQzjyZhensuoDetail but differs in row class, target screen, host
 * activity and the extras it sends. Rows are recycled through the tagged holder.
 */
package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.ekzxkh.frg.FrgGoodsDetail;
import com.daltetia.ekzxkh.item.ZhensuoDetail;
import com.daltetia.fx.proto.MMiniGoods;

import java.util.List;

public class AdaZhensuoDetail extends
        MAdapter<com.daltetia.fx.proto.MMiniGoods> {

    public AdaZhensuoDetail(Context context,
                            List<MMiniGoods> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        final com.daltetia.fx.proto.MMiniGoods item = get(position);
        if (convertView == null) {
            convertView = ZhensuoDetail.getView(getContext(),
                    parent);
        }
        ZhensuoDetail mZhensuoDetail = (ZhensuoDetail) convertView.getTag();
        mZhensuoDetail.set(item);

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the goods id is sent. It goes under the key "mid" rather than the "id" key
                // that the other adapters use, and the whole object is not passed.
                Helper.startActivity(getContext(),
                        FrgGoodsDetail.class, NoTitleAct.class, "mid", item.id);
            }
        });
        return convertView;
    }
}
