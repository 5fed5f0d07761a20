/*
 * Binds the header of a store detail page from an MStore and its comment list: store info, a
 * horizontal category tab strip and a preview of the first comment. getView inflates the view and
 * tags it with this holder. The constructor resets the shared static selected-tab index to 0 and
 * wires four clicks. Three of them read the store saved by set, so set must come first; the phone
 * click reads FrgZhensuoDetail.mMStore instead. set also changes the store's own category list by
 * putting an all-categories entry at its head.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.framewidget.frg.FrgPtDetail;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.HorizontalListView;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MGoodsCommentList;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.ada.AdaZhensuoDetailTab;
import com.daltetia.ekzxkh.frg.FrgQunbupingjia;
import com.daltetia.ekzxkh.frg.FrgZhensuoDetail;
import com.daltetia.fx.proto.MCate;
import com.daltetia.fx.proto.MStore;

public class ZhensuoDetailTop extends BaseItem {
    public MImageView mMImageView_top;
    public TextView mTextView_name;
    public TextView mTextView_address;
    public TextView mTextView_content;
    public HorizontalListView mHorizontalListView;
    public TextView mTextView_time;
    /**
     * Static, so a single value is shared by every instance and by any class that reads it; each
     * new header resets it to 0.
     */
    public static int position_xuanzhong = 0;
    /**
     * Store from the last set call, read by the address, more-comments and intro clicks.
     */
    public MStore item;
    public TextView mTextView_jishijieshao;
    public MImageView mMImageView_touxiang;
    public TextView mTextView_name_pl;
    public TextView mTextView_time_pl;
    public TextView mTextView_content_pl;
    public TextView mTextView_more;
    public LinearLayout mLinearLayout_pingjia;
    public LinearLayout mLinearLayout_more;
    public TextView mTextView_phone;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_zhensuo_detail_top, null);
        convertView.setTag(new ZhensuoDetailTop(convertView));
        return convertView;
    }

    public ZhensuoDetailTop(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        //重置静态的选中位置
        ZhensuoDetailTop.position_xuanzhong = 0;
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        mMImageView_top = (MImageView) contentview.findViewById(R.id.mMImageView_top);
        mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
        mTextView_address = (TextView) contentview.findViewById(R.id.mTextView_address);
        mTextView_content = (TextView) contentview.findViewById(R.id.mTextView_content);
        mHorizontalListView = (HorizontalListView) contentview.findViewById(R.id.mHorizontalListView);
        mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);

        mTextView_jishijieshao = (TextView) findViewById(R.id.mTextView_jishijieshao);
        mMImageView_touxiang = (MImageView) findViewById(R.id.mMImageView_touxiang);
        mTextView_name_pl = (TextView) findViewById(R.id.mTextView_name_pl);
        mTextView_time_pl = (TextView) findViewById(R.id.mTextView_time_pl);
        mTextView_content_pl = (TextView) findViewById(R.id.mTextView_content_pl);
        mTextView_more = (TextView) findViewById(R.id.mTextView_more);
        mLinearLayout_pingjia = (LinearLayout) findViewById(R.id.mLinearLayout_pingjia);
        mLinearLayout_more = (LinearLayout) findViewById(R.id.mLinearLayout_more);
        mTextView_phone = (TextView) findViewById(R.id.mTextView_phone);
        // The address opens an in-app web page for a map query built from the store's lat, lng and
        // title, titled 地图详情.
        mTextView_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgPtDetail.class, NoTitleAct.class, "url", "http://m.amap.com/?q=" + item.lat + "," + item.lng + "&name=" + item.title, "title", "地图详情");
            }
        });
        // Opens the full comment list for this store, passing its id under the key "id".
        mLinearLayout_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgQunbupingjia.class, TitleAct.class, "id", item.id);
            }
        });
        // Opens the store's own url in the in-app web page, titled 详情.
        mTextView_jishijieshao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgPtDetail.class, NoTitleAct.class, "url", item.url, "title", "详情");
            }
        });
        // Uses the phone on FrgZhensuoDetail.mMStore, not item.phone. An empty value shows a
        // toast; otherwise the dialer opens with the number filled in and the call is not placed.
        mTextView_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(FrgZhensuoDetail.mMStore.phone)) {
                    Helper.toast("暂无联系电话", context);
                } else {
                    Intent it = new Intent();
                    it.setAction(Intent.ACTION_DIAL);
                    it.setData(Uri.parse("tel:" + FrgZhensuoDetail.mMStore.phone));
                    context.startActivity(it);
                }
            }
        });
    }

    public void set(MStore item, MGoodsCommentList mMGoodsCommentList) {
        this.item = item;
        mMImageView_top.setObj(item.logo);
        mTextView_name.setText(item.title);
        mTextView_phone.setText(item.phone);
        mTextView_address.setText("地址：" + item.address);
        mTextView_time.setText("营业时间：" + item.openTime);
        mTextView_content.setText(item.remark);
        // Inserts "全部" at index 0 of the store's own list. Adapter positions are therefore one
        // past the server categories; a further call on the same item adds no second entry.
        if (item.cates.isEmpty() || !"全部".equals(item.cates.get(0).title)) {
            MCate cate = new MCate();
            cate.title = "全部";
            item.cates.add(0, cate);
        }
        // The adapter receives the list with the added entry, so tab 0 is the all-categories
        // entry.
        mHorizontalListView.setAdapter(new AdaZhensuoDetailTab(context, item.cates));
        // Only the first comment is previewed. An empty list hides both the preview and the
        // more-comments row.
        if (mMGoodsCommentList.list.size() > 0) {
            mLinearLayout_more.setVisibility(View.VISIBLE);
            mLinearLayout_pingjia.setVisibility(View.VISIBLE);
            mMImageView_touxiang.setObj(mMGoodsCommentList.list.get(0).headImg
            );
            mTextView_name_pl.setText(mMGoodsCommentList.list.get(0).nickName
            );
            mTextView_time_pl.setText(mMGoodsCommentList.list.get(0).time
            );
            mTextView_content_pl.setText(mMGoodsCommentList.list.get(0).content
            );
        } else {
            mLinearLayout_pingjia.setVisibility(View.GONE);
            mLinearLayout_more.setVisibility(View.GONE);
        }
    }
}
