/*
 * Holds a single text view for one MCate and shows its title. EkbaikeRight creates one of these
 * per sub-category cell and attaches its own click handling to the returned view.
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

public class EkbaikeRightSon extends BaseItem {

    public TextView mTextView_name;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_ekbaike_right_son, null);
        convertView.setTag(new EkbaikeRightSon(convertView));
        return convertView;
    }

    public EkbaikeRightSon(View view) {
        super();
        this.contentview = view;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
    }

    /**
     * Only the title is shown. The row sets no click listener itself, so any tap behavior comes
     * from whoever adds the view.
     */
    public void set(MCate item) {
        mTextView_name.setText(item.title);
    }
}
