/*
 * Lists MStore entries in TuijianZhensuo rows, and a tap opens FrgZhensuoDetail for that store,
 * but only for a logged-in user. A single mengdian_type value is shared by every row. It is passed
 * into each row's binding and forwarded to the detail screen together with the store id.
 */
package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.ekzxkh.F;
import com.daltetia.ekzxkh.frg.FrgZhensuoDetail;

import java.util.List;

public class AdaTuijianZhensuo extends
        MAdapter<com.daltetia.fx.proto.MStore> {
    /**
     * Set from the constructor. Because the field is public and the listener reads it at tap time,
     * a later change affects both new binds and taps on rows already shown.
     */
    public double mengdian_type;

    public AdaTuijianZhensuo(Context context,
                             List<com.daltetia.fx.proto.MStore> list, double type) {
        super(context, list);
        this.mengdian_type = type;
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        final com.daltetia.fx.proto.MStore item = get(position);
        if (convertView == null) {
            convertView = com.daltetia.ekzxkh.item.TuijianZhensuo.getView(
                    getContext(), parent);
        }
        com.daltetia.ekzxkh.item.TuijianZhensuo mTuijianZhensuo = (com.daltetia.ekzxkh.item.TuijianZhensuo) convertView
                .getTag();
        mTuijianZhensuo.set(item, mengdian_type);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty treats both null and "" as empty, so either counts as logged
                // out. In that case the login prompt is shown and no screen opens.
                if (TextUtils.isEmpty(F.UserId)){
                    F.showToast2Login(getContext());
                }else{
                    Helper.startActivity(getContext(), FrgZhensuoDetail.class,
                            TitleAct.class, "id", item.id,"mengdian_type",mengdian_type);
                }

            }
        });
        return convertView;
    }
}
