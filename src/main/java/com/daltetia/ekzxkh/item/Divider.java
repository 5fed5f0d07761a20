/*
 * Row holder for a divider row: getView inflates the divider layout and tags it with a holder, no
 * widgets are looked up, and the row shows only what the layout itself defines.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.ekzxkh.R;

public class Divider extends BaseItem {

    @SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup container) {
        // The container argument is not used.
        View conentview = LayoutInflater.from(context).inflate(R.layout.item_divider, null);
        conentview.setTag(new Divider(conentview));
        return conentview;
    }

    public Divider(View contentview) {
        super();
        this.contentview = contentview;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
    }

    public void set(String item) {

    }

}
