/*
 * Renders one MCategory as a list row whose look depends on whether it is the chosen entry. set
 * takes the category and a flag that picks the selected or default style. Both branches write the
 * same four styled properties, so a recycled row switches cleanly between the two styles.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.ekzxkh.R;
import com.daltetia.fx.proto.MCategory;

public class EkbaikeLeft extends BaseItem {

    public ImageView mImageView_left;
    public ImageView mImageView_right;
    public TextView mTextView;
    public LinearLayout mLinearLayout;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_ekbaike_left, null);
        convertView.setTag(new EkbaikeLeft(convertView));
        return convertView;
    }

    public EkbaikeLeft(View view) {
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
        mImageView_left = (ImageView) contentview.findViewById(R.id.mImageView_left);
        mImageView_right = (ImageView) contentview.findViewById(R.id.mImageView_right);
        mTextView = (TextView) findViewById(R.id.mTextView);
        mLinearLayout = (LinearLayout) findViewById(R.id.mLinearLayout);
    }

    /**
     * b is the selected flag. When true, the text uses the EKF8 color, the left image gets a green
     * background, the right image is removed from layout with GONE and the row background is
     * white. When false, the text is black, the left image background turns white, the right image
     * shows and the row background is light grey.
     */
    public void set(MCategory item, boolean b) {
        if (b) {
            mTextView.setTextColor(context.getResources().getColor(R.color.EKF8));
            mImageView_left.setBackgroundColor(Color.parseColor("#3BB120"));
            mImageView_right.setVisibility(View.GONE);
            mLinearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            mTextView.setTextColor(context.getResources().getColor(R.color.black));
            mImageView_left.setBackgroundColor(Color.parseColor("#ffffff"));
            mImageView_right.setVisibility(View.VISIBLE);
            mLinearLayout.setBackgroundColor(Color.parseColor("#f8f8f8"));
        }
        mTextView.setText(item.title);
    }
}
