/*
 * Shows MWz records in WenzhengJilu rows, and a tap opens FrgZixunDetail in a TitleAct. Rows are
 * reused from convertView and rebound through the holder stored as the view tag.
 */
package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.ekzxkh.frg.FrgZixunDetail;

import java.util.List;

public class AdaWenzhengJilu extends
        MAdapter<com.daltetia.erkang.proto.MWz> {

    public AdaWenzhengJilu(Context context,
                           List<com.daltetia.erkang.proto.MWz> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        final com.daltetia.erkang.proto.MWz item = get(position);
        if (convertView == null) {
            convertView = com.daltetia.ekzxkh.item.WenzhengJilu.getView(
                    getContext(), parent);
        }
        com.daltetia.ekzxkh.item.WenzhengJilu mWenzhengJilu = (com.daltetia.ekzxkh.item.WenzhengJilu) convertView
                .getTag();
        mWenzhengJilu.set(item);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three extras go to the detail screen: the id under "id", the state under
                // "state", and the whole record under "mMWz". The screen therefore receives both
                // the key fields and the object.
                Helper.startActivity(getContext(),
                        FrgZixunDetail.class, TitleAct.class, "id", item.id, "state", item.state, "mMWz", item);
            }
        });
        return convertView;
    }
}
