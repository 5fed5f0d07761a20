/*
 * Holds one search-history string in a chip made from the tag layout. The constructor tags the
 * view with the holder and hides the tag's image, and set() writes the text.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.ekzxkh.R;

/**
 * Search-history chip, drawn with the tag layout without its icon.
 */
public class ExSousuo extends BaseItem {
    public TextView tv_tag;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = View.inflate(context, R.layout.item_tag, null);
        return new ExSousuo(convertView).contentview;
    }

    public ExSousuo(View view) {
        contentview = view;
        context = view.getContext();
        view.setTag(this);
        tv_tag = (TextView) findViewById(R.id.tv_tag);
        // Hiding iv_tag leaves only the text in the chip.
        findViewById(R.id.iv_tag).setVisibility(View.GONE);
    }

    public void set(String item) {
        tv_tag.setText(item);
    }
}
