/*
 * Binds a shorter store header from an MStore: logo, name, address, phone, opening hours, remark
 * and a horizontal category tab strip, with no comment section. getView inflates the view and tags
 * it with this holder. The constructor resets the shared static selected index to 0 and wires the
 * address, intro and phone clicks. The address and intro clicks read the store saved by set, while
 * the phone click reads FrgZhensuoDetail.mMStore.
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
import android.widget.TextView;

import com.framewidget.frg.FrgPtDetail;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.HorizontalListView;
import com.mdx.framework.widget.MImageView;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.ada.AdaZhensuoDetailTabMy;
import com.daltetia.ekzxkh.frg.FrgZhensuoDetail;
import com.daltetia.fx.proto.MCate;
import com.daltetia.fx.proto.MStore;

public class ZhensuoDetailTopMy extends BaseItem {
    public MImageView mMImageView_top;
    public TextView mTextView_name;
    public TextView mTextView_address;
    public TextView mTextView_content;
    public HorizontalListView mHorizontalListView;
    public TextView mTextView_time;
    /**
     * Static and shared across all instances; each new header resets it to 0.
     */
    public static int position_xuanzhong = 0;
    public TextView mTextView_jishijieshao;
    public TextView mTextView_phone;
    /**
     * Store from the last set call; the address and intro clicks read it, so set must run before
     * they are tapped.
     */
    public MStore item;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_zhensuo_detail_top_my, null);
        convertView.setTag(new ZhensuoDetailTopMy(convertView));
        return convertView;
    }

    public ZhensuoDetailTopMy(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        //重置静态的选中位置
        ZhensuoDetailTopMy.position_xuanzhong = 0;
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
        mTextView_phone = (TextView) contentview.findViewById(R.id.mTextView_phone);
        mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
        mTextView_content = (TextView) contentview.findViewById(R.id.mTextView_content);
        mTextView_jishijieshao = (TextView) contentview.findViewById(R.id.mTextView_jishijieshao);
        mHorizontalListView = (HorizontalListView) contentview.findViewById(R.id.mHorizontalListView);
        // The address opens an in-app web page for a map query built from the store's lat, lng and
        // title.
        mTextView_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgPtDetail.class, NoTitleAct.class, "url", "http://m.amap.com/?q=" + item.lat + "," + item.lng + "&name=" + item.title, "title", "地图详情");
            }
        });
        // Opens the store's url in the in-app web page, titled 详情.
        mTextView_jishijieshao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgPtDetail.class, NoTitleAct.class, "url", item.url, "title", "详情");
            }
        });
        // Reads the phone from FrgZhensuoDetail.mMStore rather than item. An empty number shows a
        // toast; otherwise the dialer opens with the number filled in.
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

    public void set(MStore item) {
        this.item = item;
        mMImageView_top.setObj(item.logo);
        mTextView_name.setText(item.title);
        mTextView_address.setText("地址：" + item.address);
        mTextView_phone.setText(item.phone);
        mTextView_time.setText("营业时间：" + item.openTime);
        mTextView_content.setText(item.remark);
        // The entry is built on every call but inserted only when the list does not already start
        // with 全部.
        MCate cate = new MCate();
        cate.title = "全部";
        // Mutates the store's category list. "全部" goes to index 0, shifting every server category
        // by one, and a repeated call on the same item leaves the existing entry in place.
        if (item.cates.isEmpty() || !"全部".equals(item.cates.get(0).title)) {
            item.cates.add(0, cate);
        }
        // The tab adapter gets the changed list, so position 0 is 全部 and server categories start
        // at 1.
        mHorizontalListView.setAdapter(new AdaZhensuoDetailTabMy(context, item.cates));
    }
}
