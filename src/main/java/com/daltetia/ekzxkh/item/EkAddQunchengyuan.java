/*
 * Builds a member row for a CFriend, showing avatar, nickname and sign, by reusing the
 * friend-application row layout. getView inflates that layout and creates the holder. The holder
 * tags itself on the view and hides the two action text views, and set() then fills the row.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.CFriend;
import com.daltetia.ekzxkh.R;

/**
 * Member row (avatar, nickname, sign) on the friend-row layout, without its apply buttons.
 */
public class EkAddQunchengyuan extends BaseItem {
    public MImageView mMImageView;
    public TextView mTextView_name, mTextView_time;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // Inflated with no parent, so the root layout attributes of the XML are not applied until
        // the list adds the row.
        View v = LayoutInflater.from(context).inflate(R.layout.item_xinshengqing, null);
        return new EkAddQunchengyuan(v).contentview;
    }

    public EkAddQunchengyuan(View view) {
        contentview = view;
        context = view.getContext();
        view.setTag(this);
        mMImageView = (MImageView) findViewById(R.id.mMImageView);
        mTextView_name = (TextView) findViewById(R.id.mTextView_name);
        mTextView_time = (TextView) findViewById(R.id.mTextView_time);
        // Hiding mTextView_ty2 and mTextView_ty3 leaves only the avatar and the two texts.
        findViewById(R.id.mTextView_ty2).setVisibility(View.GONE);
        findViewById(R.id.mTextView_ty3).setVisibility(View.GONE);
    }

    public void set(CFriend item) {
        // A null or empty headImg falls back to the default drawable. The image is made round
        // either way.
        if (TextUtils.isEmpty(item.headImg)) mMImageView.setImageResource(R.drawable.morentouxiang_n);
        else mMImageView.setObj(item.headImg);
        mMImageView.setCircle(true);
        mTextView_name.setText(item.nickName);
        // A sign "busy" shows as "(busy)". A null or empty sign sets empty text, so a reused row
        // keeps no old value.
        mTextView_time.setText(TextUtils.isEmpty(item.sign) ? "" : "(" + item.sign + ")");
    }
}
