/*
 * Holds one item_bj row showing an MNotify: getView inflates and tags the row, the constructor
 * looks up the status image, time text and temperature text, and set fills them.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.framewidget.F;
import com.daltetia.common.proto.MNotify;
import com.daltetia.ekzxkh.R;

public class Bj extends BaseItem {
    public ImageView mImageView;
    public TextView mTextView_time, mTextView_wendu;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_bj, null);
        convertView.setTag(new Bj(convertView));
        return convertView;
    }

    public Bj(View view) {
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
        mImageView = (ImageView) contentview.findViewById(R.id.mImageView);
        mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
        mTextView_wendu = (TextView) findViewById(R.id.mTextView_wendu);
    }


    /**
     * content is parsed as a double, passed through F.go2Wei and given a ℃ suffix. Null or empty
     * content skips this step, so a reused row keeps its earlier temperature, and non-numeric
     * content throws NumberFormatException.
     */
    public void set(MNotify item) {
        mTextView_time.setText(item.createTime);
        if (!TextUtils.isEmpty(item.content)) {
            mTextView_wendu.setText(F.go2Wei(Double.valueOf(item.content)) + "℃");
        }

        // isRead equal to 1 gets the first background color; 0 or any other value gets the second.
        if (item.isRead == 1) {
            mImageView.setBackgroundColor(Color.parseColor("#DCDCDC"));
        } else {
            mImageView.setBackgroundColor(Color.parseColor("#FF5E38"));
        }
    }
}
