/*
 * Content holder for the share dialog built from item_dialog_share: getView inflates the layout
 * and tags it with the holder, and the constructor looks up a close image and two share text
 * views. Only the two text views get a listener, each a Helper.delayClickLitener wrapper around
 * this holder, so their presses arrive in onClick, which tells them apart by view id.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.utility.Helper;
import com.daltetia.ekzxkh.R;

public class DialogShare extends BaseItem {
    public ImageView mImageView_del;
    public TextView clk_mTextView_qq, clk_mTextView_pengyou;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_dialog_share, null);
        convertView.setTag(new DialogShare(convertView));
        return convertView;
    }

    public DialogShare(View view) {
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
        mImageView_del = (ImageView) contentview.findViewById(R.id.mImageView_del);
        clk_mTextView_qq = (TextView) contentview.findViewById(R.id.clk_mTextView_qq);
        clk_mTextView_pengyou = (TextView) contentview.findViewById(R.id.clk_mTextView_pengyou);
        clk_mTextView_qq.setOnClickListener(Helper.delayClickLitener(this));
        clk_mTextView_pengyou.setOnClickListener(Helper.delayClickLitener(this));
    }


    public void set(String item) {

    }

    @Override
    public void onClick(View v) {
        // The branches compare the clicked view's id with the two ids registered in findVMethod;
        // any other id falls through with no action.
        if (R.id.clk_mTextView_qq == v.getId()) {

        } else if (R.id.clk_mTextView_pengyou == v.getId()) {

        }
    }
}
