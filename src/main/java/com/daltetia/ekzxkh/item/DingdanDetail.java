/*
 * Row holder for one goods line of an order: getView inflates the layout and attaches a new
 * holder, the constructor looks up the row's views, and set copies image, title, price and
 * quantity from an MOrderGoods onto them.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MOrderGoods;
import com.daltetia.ekzxkh.R;

public class DingdanDetail extends BaseItem {
    public RelativeLayout itemmyordergoodsinfo_relayoutgoods;
    public ImageView itemmyordergoodsinfo_imghuodaofukuan;
    public MImageView itemmyordergoodsinfo_mimg;
    public TextView itemmyordergoodsinfo_tvname;
    public LinearLayout itemmyordergoodsinfo_llayoutjiage;
    public TextView itemmyordergoodsinfo_tvxianjia;
    public TextView itemmyordergoodsinfo_tvnum;

    @SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup container) {
        View conentview = LayoutInflater.from(context).inflate(R.layout.item_dingdan_detail, null);
        conentview.setTag(new DingdanDetail(conentview));
        return conentview;
    }

    public DingdanDetail(View contentview) {
        super();
        this.contentview = contentview;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        // Tags the view with this holder as well, so a caller can recover it through getTag
        // however the holder was created.
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        itemmyordergoodsinfo_relayoutgoods = ((RelativeLayout) contentview.findViewById(R.id.itemmyordergoodsinfo_relayoutgoods));
        itemmyordergoodsinfo_imghuodaofukuan = ((ImageView) contentview.findViewById(R.id.itemmyordergoodsinfo_imghuodaofukuan));
        itemmyordergoodsinfo_mimg = ((MImageView) contentview.findViewById(R.id.itemmyordergoodsinfo_mimg));
        itemmyordergoodsinfo_tvname = ((TextView) contentview.findViewById(R.id.itemmyordergoodsinfo_tvname));
        itemmyordergoodsinfo_llayoutjiage = ((LinearLayout) contentview.findViewById(R.id.itemmyordergoodsinfo_llayoutjiage));
        itemmyordergoodsinfo_tvxianjia = ((TextView) contentview.findViewById(R.id.itemmyordergoodsinfo_tvxianjia));
        itemmyordergoodsinfo_tvnum = ((TextView) contentview.findViewById(R.id.itemmyordergoodsinfo_tvnum));
    }

    public void set(final MOrderGoods item) {
    	itemmyordergoodsinfo_mimg.setObj(item.img);
    	itemmyordergoodsinfo_tvname.setText(item.title);
    	// The price shown is oldPrice with a yen sign in front, so an oldPrice of 12.5 displays as
    	// ￥12.5.
    	itemmyordergoodsinfo_tvxianjia.setText("￥"+item.oldPrice);
    	// Quantity shows as X followed by the count, for example X2 for two units.
    	itemmyordergoodsinfo_tvnum.setText("X"+item.num);
    }

}
