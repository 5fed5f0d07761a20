/*
 * Holds the views of a coupon row. getView inflates item_pintai_yhq and tags it with a new holder,
 * and the constructor binds the children. set(MCoupon) writes the coupon's value and validity
 * range. When styleParam is not empty, set also tints four images and two text views with that
 * colour.
 */
package com.daltetia.shoppingcar.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.item.BaseItem;

public class PintaiYhq extends BaseItem {

    public TextView mTextView_count, mTextView_time, mTextView_p;
    public LinearLayout mLinearLayout;
    public MImageView mMImageView_1, mMImageView_2, mMImageView_3, mMImageView_4, mMImageView_5;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater flater = LayoutInflater.from(context);
        View convertView = flater.inflate(R.layout.item_pintai_yhq, null);
        convertView.setTag(new PintaiYhq(convertView));
        return convertView;
    }

    public PintaiYhq(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    /**
     * Image 5 is bound here, but set tints only images 1 to 4.
     */
    private void initView() {
        this.contentview.setTag(this);
        mMImageView_1 = (MImageView) contentview.findViewById(R.id.mMImageView_1);
        mTextView_p = (TextView) contentview.findViewById(R.id.mTextView_p);
        mTextView_count = (TextView) contentview.findViewById(R.id.mTextView_count);
        mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
        mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
        mMImageView_3 = (MImageView) contentview.findViewById(R.id.mMImageView_3);
        mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
        mMImageView_4 = (MImageView) contentview.findViewById(R.id.mMImageView_4);
        mMImageView_5 = (MImageView) contentview.findViewById(R.id.mMImageView_5);
    }

    public void set(MCoupon item) {
        // The value is turned into text by concatenation, and the range is beginTime and endTime
        // joined by a hyphen.
        mTextView_count.setText(item.value + "");
        mTextView_time.setText(item.beginTime + "-" + item.endTime);
        // An empty or null styleParam skips tinting. A non-empty value must be a colour that
        // Color.parseColor accepts, such as "#RRGGBB"; otherwise parseColor throws
        // IllegalArgumentException.
        if (!TextUtils.isEmpty(item.styleParam)) {
            mMImageView_1.setTocolor(Color.parseColor(item.styleParam));
            mMImageView_2.setTocolor(Color.parseColor(item.styleParam));
            mMImageView_3.setTocolor(Color.parseColor(item.styleParam));
            mMImageView_4.setTocolor(Color.parseColor(item.styleParam));
            mTextView_count.setTextColor(Color.parseColor(item.styleParam));
            mTextView_p.setTextColor(Color.parseColor(item.styleParam));
        }
    }


}
