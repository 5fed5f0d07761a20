/*
 * Lists CFriendApply entries in Xinshengqing rows. A tap opens FrgExGerenziliaoQita in a TitleAct
 * for the user named by the entry's userId. Rows are recycled, and their tagged holder is rebound
 * on each call.
 */
package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.CFriendApply;
import com.daltetia.ekzxkh.frg.FrgExGerenziliaoQita;
import com.daltetia.ekzxkh.item.Xinshengqing;

import java.util.List;

public class AdaXinshengqing extends MAdapter<CFriendApply> {

    public AdaXinshengqing(Context context, List<CFriendApply> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        final CFriendApply item = get(position);
        if (convertView == null) {
            convertView = Xinshengqing.getView(getContext(), parent);
        }
        Xinshengqing mXinshengqing = (Xinshengqing) convertView
                .getTag();
        mXinshengqing.set(item);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key is "id", as in AdaSouSuo, but the value here is item.userId rather than
                // the entry's own id, so the profile screen gets a user id from both lists.
                Helper.startActivity(getContext(), FrgExGerenziliaoQita.class,
                        TitleAct.class, "id", item.userId);
            }
        });
        return convertView;
    }
}
