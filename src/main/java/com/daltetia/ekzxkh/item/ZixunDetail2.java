/*
 * Holder for a text-only article detail row. getView inflates the layout and tags it with an
 * instance that finds the title and time views. set copies the item's content and time into those
 * views, and unlike ZixunDetail1 there is no image area.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.ekzxkh.R;
import com.daltetia.erkang.proto.MWzDetail;

@SuppressLint("InflateParams")
public class ZixunDetail2 extends BaseItem {
    public TextView mTextView_title;
    public TextView mTextView_time;

    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_zixun_detail2, null);
        convertView.setTag(new ZixunDetail2(convertView));
        return convertView;
    }

    public ZixunDetail2(View view) {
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
        mTextView_title = (TextView) contentview.findViewById(R.id.mTextView_title);
        mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
    }

    /**
     * Nothing is cleared or hidden here, so a recycled view simply takes the new text.
     */
    public void set(MWzDetail item) {
        mTextView_title.setText(item.content);
        mTextView_time.setText(item.time);
    }
}
