/*
 * Builds the holder for one item_add row: getView inflates the layout with no parent, and the Add
 * constructor looks up mTextView_add and stores itself as the view's tag, so a recycled row can
 * get its holder back with getTag.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.ekzxkh.R;

public class Add extends BaseItem {
    public TextView mTextView_add;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_add, null);
        // The constructor already set this same holder as the tag in initView, so this second
        // setTag leaves the tag unchanged.
        convertView.setTag(new Add(convertView));
        return convertView;
    }

    public Add(View view) {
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
        mTextView_add = (TextView) contentview.findViewById(R.id.mTextView_add);
    }


    public void set(String item) {

    }
}
