/*
 * Row holder with a check box and a name text: getView inflates the layout and attaches a new
 * holder, and the constructor looks up both widgets and tags the view with the holder.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.daltetia.ekzxkh.R;

public class EkGuanli extends BaseItem {
    public CheckBox mCheckBox;
    public TextView mTextView_name;

    @SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup container) {
        // Inflated with no parent; the container argument is not used.
        View conentview = LayoutInflater.from(context).inflate(R.layout.item_ek_guanli, null);
        conentview.setTag(new EkGuanli(conentview));
        return conentview;
    }

    public EkGuanli(View contentview) {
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
        // The casts require the ids mCheckBox and mTextView_name to be a CheckBox and a TextView
        // in the layout, or a ClassCastException is thrown.
        mCheckBox = ((CheckBox) contentview.findViewById(R.id.mCheckBox));
        mTextView_name = ((TextView) contentview.findViewById(R.id.mTextView_name));
    }

    public void set(String item) {

    }

}
