/*
 * Category tab of the store detail, built as a bare padded, centred TextView. set() writes the
 * MCate title and colours the text by the selected flag.
 */
package com.daltetia.ekzxkh.item;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.fx.proto.MCate;

/**
 * Category tab of the store detail; the selected tab is green.
 */
public class ZhensuoDetailTab extends BaseItem {
    public TextView mTextView;

    public static View getView(Context context, ViewGroup parent) {
        TextView v = new TextView(context);
        // 12 dp of padding on every side, converted with the screen density.
        int p = (int) (12 * context.getResources().getDisplayMetrics().density);
        v.setPadding(p, p, p, p);
        v.setGravity(Gravity.CENTER);
        return new ZhensuoDetailTab(v).contentview;
    }

    public ZhensuoDetailTab(View view) {
        contentview = view;
        context = view.getContext();
        mTextView = (TextView) view;
        view.setTag(this);
    }

    public void set(MCate item, boolean b) {
        mTextView.setText(item.title);
        // b says whether this tab is selected, and false gives black. When the selection moves,
        // set() has to be called again on both the old and the new tab.
        mTextView.setTextColor(b ? Color.parseColor("#3BB120") : Color.BLACK);
    }
}
