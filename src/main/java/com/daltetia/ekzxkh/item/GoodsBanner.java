/*
 * Turns the comma-separated focusImgs string of an MScGoods into a list of image entries. It hands
 * that list to the CirleCurr banner through a new AdaGoodsImg adapter on each set call.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.ada.AdaGoodsImg;

import java.util.ArrayList;
import java.util.List;

public class GoodsBanner extends BaseItem {

    public CirleCurr cc_goods_banner;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_goods_banner, null);
        convertView.setTag(new GoodsBanner(convertView));
        return convertView;
    }

    public GoodsBanner(View view) {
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
        cc_goods_banner = (CirleCurr) contentview.findViewById(R.id.cc_goods_banner);
    }

    public void set(MScGoods item) {
        List<String> imgList = new ArrayList<>();
        // The contains check picks between splitting the string and making a single-entry list.
        // Examples: "a,b" gives two entries and "a" gives one. "a,b," also gives two, because
        // split drops trailing empty strings, and an empty string gives one empty entry.
        if (item.focusImgs.contains(",")) {
            for (int i = 0; i < item.focusImgs.split(",").length; i ++) {
                imgList.add(item.focusImgs.split(",")[i]);
            }
        } else {
            imgList.add(item.focusImgs);
        }
        cc_goods_banner.setAdapter(new AdaGoodsImg(context, imgList));
    }
}
