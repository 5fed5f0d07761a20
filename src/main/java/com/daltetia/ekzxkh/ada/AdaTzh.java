/*
 * Binds MNotify notifications to Tzh rows and passes the list-wide type, chosen at construction,
 * into each row's binding. A tap opens FrgXiaoxiDetail in a TitleAct with the notification id, but
 * only for notifications whose redirectType is 1.
 */
package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.MNotify;
import com.daltetia.ekzxkh.frg.FrgXiaoxiDetail;
import com.daltetia.ekzxkh.item.Tzh;

import java.util.List;

public class AdaTzh extends MAdapter<MNotify> {
    public int type;

    public AdaTzh(Context context, List<MNotify> list, int type) {
        super(context, list);
        this.type = type;
    }

    public void MReadNotify(Son son) {

    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        final MNotify item = get(position);
        if (convertView == null) {
            convertView = Tzh.getView(getContext(), parent);
        }
        Tzh mTzh = (Tzh) convertView.getTag();
        mTzh.set(item, type);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any other redirectType, for example 0 or 2, leaves the tap with no effect,
                // although the listener is still attached.
                if (item.redirectType == 1) {
                    Helper.startActivity(getContext(), FrgXiaoxiDetail.class, TitleAct.class, "id", item.id);
                }
            }
        });
        return convertView;
    }
}
