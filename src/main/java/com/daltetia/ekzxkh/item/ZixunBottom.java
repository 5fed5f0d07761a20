/*
 * Holder for a bottom row. getView inflates the layout without a parent and tags it with a new
 * instance, whose constructor tags it again and looks up the state container and the second state
 * text view. Callers reach these views through the tag and the public fields.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.ekzxkh.R;

@SuppressLint("InflateParams")
public class ZixunBottom extends BaseItem {
    public TextView mTextView_state2;
    public LinearLayout mLinearLayout_state;

    /**
     * With a null root, the layout params of the XML root are not applied until a parent adds the
     * view.
     */
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_zixun_bottom, null);
        convertView.setTag(new ZixunBottom(convertView));
        return convertView;
    }

    public ZixunBottom(View view) {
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
        mLinearLayout_state = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_state);
        mTextView_state2 = (TextView) contentview.findViewById(R.id.mTextView_state2);
    }

    public void set(String item) {

    }
}
