/*
 * Binds one goods row of a store detail list from MMiniGoods. getView inflates the view and tags
 * it with this holder, and set shows logo, title, price, old price and sold count. A price of zero
 * or below replaces the price with the negotiable-price label and hides the old price. Otherwise
 * both prices show with a ￥ prefix.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.ekzxkh.R;
import com.daltetia.fx.proto.MMiniGoods;

public class ZhensuoDetail extends BaseItem {
    public MImageView mMImageView_top;
    public TextView mTextView_name;
    public TextView mTextView_new;
    public TextView mTextView_old;
    public TextView mTextView_yishou;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_zhensuo_detail, null);
        convertView.setTag(new ZhensuoDetail(convertView));
        return convertView;
    }

    public ZhensuoDetail(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        mMImageView_top = (MImageView) contentview.findViewById(R.id.mMImageView_top);
        mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
        mTextView_new = (TextView) contentview.findViewById(R.id.mTextView_new);
        mTextView_old = (TextView) contentview.findViewById(R.id.mTextView_old);
        mTextView_yishou = (TextView) contentview.findViewById(R.id.mTextView_yishou);
    }

    public void set(MMiniGoods item) {
        mMImageView_top.setObj(item.logo);
        mTextView_name.setText(item.title);
        // The price goes through Double.valueOf. For example, "0" shows 价格面议 and hides the old
        // price, while "12.5" shows ￥12.5 with the old price visible.
        if (Double.valueOf(item.price) <= 0) {
            mTextView_new.setText("价格面议");
            mTextView_old.setVisibility(View.GONE);
        } else {
            mTextView_new.setText("￥" + item.price);
            mTextView_old.setText("￥" + item.oldPrice);
            mTextView_old.setVisibility(View.VISIBLE);
        }
        // The sold count is shown after the 已售 label; for example, sellCnt 30 shows as "已售： 30".
        mTextView_yishou.setText("已售： " + item.sellCnt);
        // The old price is drawn struck through. This runs on every set, including calls where the
        // old price is hidden.
        mTextView_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
