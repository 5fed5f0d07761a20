/*
 * Binds MDoctor items to Yishi rows, and a tap opens FrgYishengZhuye in a TitleAct with the
 * doctor's id. Views are recycled, and each call rebinds the holder stored in the view tag.
 */
package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.ekzxkh.frg.FrgYishengZhuye;
import com.daltetia.ekzxkh.item.Yishi;
import com.daltetia.erkang.proto.MDoctor;

import java.util.List;

public class AdaYishi extends MAdapter<MDoctor> {

    public AdaYishi(Context context, List<MDoctor> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        final MDoctor item = get(position);
        if (convertView == null) {
            convertView = Yishi.getView(getContext(), parent);
        }
        Yishi mYishi = (Yishi) convertView.getTag();
        mYishi.set(item);
        // The listener is reset on each bind so a recycled row opens the doctor it now shows, not
        // the one it held earlier. The item is final so the anonymous listener can capture it.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgYishengZhuye.class, TitleAct.class, "id", item.id);
            }
        });
        return convertView;
    }
}
