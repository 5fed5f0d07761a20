/*
 * Holds the views of a card whose order row and five order-status entries open OrderListAct.
 * getView inflates item_wode_card and tags it with a new holder, and the constructor binds the
 * children. The holder registers itself as the click listener for those six views. onClick starts
 * OrderListAct with no extra for the order row, or with an int "type" from 1 to 5 for each status
 * entry.
 */
package com.daltetia.shoppingcar.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.act.OrderListAct;

public class WodeCard extends BaseItem {

    public TextView mTextView_youhuiquan, mTextView_address, mTextView_shoucang,mTextView_renwu;
    public ImageView mImageView_line1;
    public LinearLayout mLinearLayout_dingdan;
    public TextView mTextView_daifukuan, mTextView_daifahuo, mTextView_daishouhuo, mTextView_daipingjia, mTextView_tuikuan;

    /**
     * Inflates without a parent, so the layout's root layout attributes are not applied until the
     * view is added somewhere.
     */
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater flater = LayoutInflater.from(context);
        View convertView = flater.inflate(R.layout.item_wode_card, null);
        // The constructor already tags the view with itself, so callers get this holder back
        // through getTag.
        convertView.setTag(new WodeCard(convertView));
        return convertView;
    }

    /**
     * contentview must be an inflated item_wode_card; the context used for starting activities is
     * taken from it.
     */
    public WodeCard(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    /**
     * Each id must exist in the layout: a missing one gives null, and the setOnClickListener calls
     * below would then throw.
     */
    private void findVMethod() {
        mTextView_youhuiquan = (TextView) contentview.findViewById(R.id.mTextView_youhuiquan);
        mTextView_address = (TextView) contentview.findViewById(R.id.mTextView_address);
        mTextView_renwu=(TextView)contentview.findViewById(R.id.mTextView_renwu);
        mTextView_shoucang = (TextView) contentview.findViewById(R.id.mTextView_shoucang);
        mLinearLayout_dingdan = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_dingdan);
        mImageView_line1 = (ImageView) contentview.findViewById(R.id.mImageView_line1);
        mTextView_daifukuan = (TextView) contentview.findViewById(R.id.mTextView_daifukuan);
        mTextView_daifahuo = (TextView) contentview.findViewById(R.id.mTextView_daifahuo);
        mTextView_daishouhuo = (TextView) contentview.findViewById(R.id.mTextView_daishouhuo);
        mTextView_daipingjia = (TextView) contentview.findViewById(R.id.mTextView_daipingjia);
        mTextView_tuikuan = (TextView) contentview.findViewById(R.id.mTextView_tuikuan);

        // Only these six views get this listener; the coupon, address, favourites and renwu text
        // views get none here.
        mLinearLayout_dingdan.setOnClickListener(this);
        mTextView_daifukuan.setOnClickListener(this);
        mTextView_daifahuo.setOnClickListener(this);
        mTextView_daishouhuo.setOnClickListener(this);
        mTextView_daipingjia.setOnClickListener(this);
        mTextView_tuikuan.setOnClickListener(this);
    }

    public void set(String item) {

    }

    @Override
    public void onClick(View v) {
        // The tapped view's id picks the extra: the order row sends none, and the five entries
        // send type 1 to 5 in order, so tapping mTextView_daifahuo opens OrderListAct with type 2.
        if (v.getId() == R.id.mLinearLayout_dingdan) {

            context.startActivity(new Intent(context, OrderListAct.class));
        } else if (v.getId() == R.id.mTextView_daifukuan) {
            context.startActivity(new Intent(context, OrderListAct.class).putExtra("type", 1));
        } else if (v.getId() == R.id.mTextView_daifahuo) {
            context.startActivity(new Intent(context, OrderListAct.class).putExtra("type", 2));
        } else if (v.getId() == R.id.mTextView_daishouhuo) {
            context.startActivity(new Intent(context, OrderListAct.class).putExtra("type", 3));
        } else if (v.getId() == R.id.mTextView_daipingjia) {
            context.startActivity(new Intent(context, OrderListAct.class).putExtra("type", 4));
        } else if (v.getId() == R.id.mTextView_tuikuan) {
            context.startActivity(new Intent(context, OrderListAct.class).putExtra("type", 5));
        }
    }
}
