/*
 * Holder for a category-filter row that shows only an MCate title. getView inflates item_shaixuan
 * and tags the view with this holder. Callers get the holder back with getTag and call set on each
 * bind to write the title.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.ekzxkh.R;
import com.daltetia.fx.proto.MCate;

/**
 * 具体分类holder
 */
public class Shaixuan extends BaseItem {
    public TextView mTextView_name;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_shaixuan,
                null);
        v.setTag(new Shaixuan(v));
        return v;
    }

    public Shaixuan(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {

        mTextView_name = (TextView) contentview
                .findViewById(R.id.mTextView_name);
    }

    /**
     * Only the title is used; the rest of the MCate is neither shown nor stored.
     */
    public void set(final MCate item) {
        mTextView_name.setText(item.title);

    }

}
