/*
 * Displays CFriend entries in SouSuo rows, and a tap opens FrgExGerenziliaoQita in a TitleAct for
 * that friend. Rows are recycled, and the holder is read back from the view tag.
 */
package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.CFriend;
import com.daltetia.ekzxkh.frg.FrgExGerenziliaoQita;
import com.daltetia.ekzxkh.item.SouSuo;

import java.util.List;

public class AdaSouSuo extends MAdapter<CFriend> {

    public AdaSouSuo(Context context, List<CFriend> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        final CFriend item = get(position);
        if (convertView == null) {
            convertView = SouSuo.getView(getContext(), parent);
        }
        SouSuo mXinshengqing = (SouSuo) convertView
                .getTag();
        mXinshengqing.set(item);
        // The listener is reset on each bind so a reused row opens the friend it now shows. Only
        // item.id is passed, under the key "id"; the CFriend object itself is not handed over.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(),
                        FrgExGerenziliaoQita.class, TitleAct.class, "id", item.id);
            }
        });
        return convertView;
    }
}
