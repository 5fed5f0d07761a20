/*
 * Binds one MMiniGoods into a goods list cell showing icon, title, price and sales count. It also
 * makes the whole cell open FrgGoodsDetail for that goods id. The click listener is replaced on
 * every set call, so a recycled cell always opens the goods it currently shows.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.frg.FrgGoodsDetail;
import com.daltetia.fx.proto.MMiniGoods;

/**
 * 商品列表
 */
public class Goods extends BaseItem {

    public MImageView iv_icon;
    public TextView tv_name;
    public TextView tv_price;
    public TextView tv_sale_num;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_goods, null);
        convertView.setTag(new Goods(convertView));
        return convertView;
    }

    public Goods(View view) {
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
        iv_icon = (MImageView) findViewById(R.id.iv_icon);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_sale_num = (TextView) findViewById(R.id.tv_sale_num);
    }

    public void set(final MMiniGoods item) {
        iv_icon.setObj(item.logo);
        tv_name.setText(item.title);
        // The price gets a yuan-sign prefix, so "19.9" shows as "￥19.9". The sales count gets a
        // Chinese sold-count label.
        tv_price.setText("￥"+item.price);
        tv_sale_num.setText("已售："+item.sellCnt);
        // The listener captures the final item parameter and passes its id to FrgGoodsDetail in a
        // NoTitleAct under the key "mid".
        contentview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgGoodsDetail.class, NoTitleAct.class, "mid", item.id);
            }
        });
    }
}
