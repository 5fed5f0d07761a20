/*
 * Builds each spec group as a fresh row: the title, then one clickable text per option, green when
 * chosen and gray otherwise. A click updates the group's keys, tells the listener about the
 * change, records the group in the static field and redraws every row.
 */
package com.daltetia.shoppingcar.ada;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MScSnSon;
import com.daltetia.shoppingcar.listener.OnListenerToChangeData;
import com.daltetia.shoppingcar.widget.ModelGuiGeSn;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per spec group: its title and its options; one option per group can be chosen.
 * mModelGuiGeSn1 is the group last touched (the only one when there is one group).
 */
public class AdaShowGuiGe extends MAdapter<ModelGuiGeSn> {
    /**
     * Static, so it is shared by all instances and outlives this adapter; each new adapter with
     * groups resets it.
     */
    public static ModelGuiGeSn mModelGuiGeSn1 = new ModelGuiGeSn(null, null, new ArrayList<String>());
    private OnListenerToChangeData listener;

    public AdaShowGuiGe(Context context, List<ModelGuiGeSn> list, OnListenerToChangeData listener) {
        super(context, list);
        this.listener = listener;
        // With an empty list the previous adapter's group stays in place.
        if (list.size() > 0) mModelGuiGeSn1 = list.get(0);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewgroup) {
        final ModelGuiGeSn m = get(i);
        // 8 dp converted to pixels, for example 16 px at density 2.0.
        int p = (int) (8 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(getContext());
        row.setPadding(p, p, p, p);
        TextView title = new TextView(getContext());
        title.setText(m.sn.title);
        row.addView(title);
        for (final MScSnSon son : m.sn.sons) {
            TextView t = new TextView(getContext());
            t.setPadding(p, 0, 0, 0);
            t.setText(son.title);
            // m.keys holds the chosen option ids of the group, so contains marks the selected
            // option.
            t.setTextColor(m.keys.contains(son.id) ? Color.parseColor("#3BB120") : Color.GRAY);
            t.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the chosen option clears it: the listener is told first, then the
                    // id is removed.
                    if (m.keys.contains(son.id)) {
                        listener.removeKey(son.id);
                        m.keys.remove(son.id);
                    } else {
                        // Any other option replaces the current one. The listener gets the old id
                        // ("" when none was chosen) and the new id, and keys is then reset to just
                        // the new id.
                        listener.goToChange(m.keys.isEmpty() ? "" : m.keys.get(0), son.id);
                        m.keys.clear();
                        m.keys.add(son.id);
                    }
                    // Recorded after any change, so the static field always names the group last
                    // touched.
                    mModelGuiGeSn1 = m;
                    notifyDataSetChanged();
                }
            });
            row.addView(t);
        }
        return row;
    }
}
