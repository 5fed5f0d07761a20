/*
 * Binds a store's header row. The constructor finds the views and wires three click handlers, and
 * set fills them from an MStore and builds the category tab strip. The address and intro handlers
 * open an in-app page through Helper.startActivity, using fields of the store last passed to set,
 * so they rely on set having run first. The phone handler instead reads the number from the static
 * FrgZhensuoDetail.mMStore. Each new instance resets the static selection index that all instances
 * of this class share.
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
import com.daltetia.ekzxkh.ada.AdaZhensuoDetailTabQz;
import com.daltetia.ekzxkh.frg.FrgZhensuoDetail;
import com.daltetia.fx.proto.MCate;
import com.daltetia.fx.proto.MStore;

@SuppressLint("InflateParams")
public class ZhensuoDetailTopQzjy extends BaseItem {
    public MImageView mMImageView_top;
    public TextView mTextView_name;
    public TextView mTextView_address;
    public TextView mTextView_phone;
    public TextView mTextView_content;
    public TextView mTextView_jishijieshao;
    public HorizontalListView mHorizontalListView;
    /**
     * Static, so one value is shared by every header; the constructor puts it back to 0 each time
     * a header is created.
     */
    public static int position_xuanzhong = 0;
    public MStore item;

    /**
     * getView tags the view with a new holder, and the constructor tags it again with the same
     * object, so getTag yields this holder either way.
     */
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_zhensuo_detail_top_qzjy, null);
        convertView.setTag(new ZhensuoDetailTopQzjy(convertView));
        return convertView;
    }

    public ZhensuoDetailTopQzjy(View view) {
        super();
        contentview = view;
        context = contentview.getContext();
        position_xuanzhong = 0;
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        mMImageView_top = (MImageView) contentview.findViewById(R.id.mMImageView_top);
        mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
        mTextView_address = (TextView) contentview.findViewById(R.id.mTextView_address);
        mTextView_phone = (TextView) contentview.findViewById(R.id.mTextView_phone);
        mTextView_content = (TextView) contentview.findViewById(R.id.mTextView_content);
        mTextView_jishijieshao = (TextView) contentview.findViewById(R.id.mTextView_jishijieshao);
        mHorizontalListView = (HorizontalListView) contentview.findViewById(R.id.mHorizontalListView);

        mTextView_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the page query from the store's lat, lng and title held in item, which is
                // only assigned in set.
                Helper.startActivity(context, FrgPtDetail.class, NoTitleAct.class, "url",
                        "http://m.amap.com/?q=" + item.lat + "," + item.lng + "&name=" + item.title, "title",
                        "地图详情");
            }
        });
        mTextView_jishijieshao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.startActivity(context, FrgPtDetail.class, NoTitleAct.class, "url", item.url, "title",
                        "详情");
            }
        });
        mTextView_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the phone from FrgZhensuoDetail.mMStore, not from item; with no number it
                // shows a toast instead of dialing.
                if (TextUtils.isEmpty(FrgZhensuoDetail.mMStore.phone)) {
                    Helper.toast("暂无联系电话", context);
                } else {
                    Intent it = new Intent();
                    // ACTION_DIAL only opens the dialer prefilled with the number, so it needs no
                    // call permission.
                    it.setAction("android.intent.action.DIAL");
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
        mTextView_content.setText(item.remark);
        // Prepend an "all" category tab
        MCate mMCate = new MCate();
        mMCate.title = "全部";
        // The tab is inserted into item.cates itself, so this guard keeps repeated binds from
        // stacking tabs. For example, cates [A, B] becomes ["全部", A, B] on the first call, and a
        // second call sees "全部" at index 0 and adds nothing.
        if (item.cates.isEmpty() || !"全部".equals(item.cates.get(0).title)) {
            item.cates.add(0, mMCate);
        }
        // A new adapter is built on each set, over the same list object that was just modified.
        AdaZhensuoDetailTabQz mAdaZhensuoDetailTabQz = new AdaZhensuoDetailTabQz(context, item.cates);
        mHorizontalListView.setAdapter(mAdaZhensuoDetailTabQz);
    }
}
