/*
 * Holder around a single LinearLayout that callers fill with arbitrary views. set appends a view
 * and removeView detaches one. Nothing is cleared between calls, so each set adds one more child.
 */
package com.daltetia.ekzxkh.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.item.BaseItem;

@SuppressLint("InflateParams")
public class FxAll extends BaseItem {
    public LinearLayout mLinearLayout;

    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_fx_all, null);
        convertView.setTag(new FxAll(convertView));
        return convertView;
    }

    public FxAll(View view) {
        super();
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {

        mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
    }

    /**
     * Android throws IllegalStateException if the view already has a parent, so a view must be
     * removed from its old container before it is passed here.
     */
    public void set(View item) {
        mLinearLayout.addView(item);
    }

    public void removeView(View item) {
        mLinearLayout.removeView(item);
    }
}
