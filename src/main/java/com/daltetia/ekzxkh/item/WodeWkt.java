/*
 * Binds one group row. getView inflates the layout and attaches a WodeWkt holder as the view's
 * tag, the constructor caches the child views and wires the enter icon's click, and set fills the
 * row from a CGroup. The group's state picks one of two looks: 0 shows the masked, greyed variant
 * with the expired button, and any other value shows the normal variant. The click handler reads
 * the group stored by set, so set must run before the icon is tapped.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.CGroup;
import com.daltetia.ekzxkh.F;
import com.daltetia.ekzxkh.R;

import io.rong.imkit.RongIM;

public class WodeWkt extends BaseItem {
    public LinearLayout mLinearLayout_zhezhao;
    public ImageView mImageView_jinru;
    public TextView mTextView_content;
    public TextView mTextView_title;
    public MImageView mMImageView;
    public MImageView mMImageView2;
    public LinearLayout mLinearLayout_wuzhezhao;
    /**
     * Group passed to the last set call; the enter click reads its state, id and name.
     */
    public CGroup item;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // Inflated without a parent. The holder is stored as the tag so an adapter can get it back
        // with getTag and call set.
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_wode_wkt, null);
        convertView.setTag(new WodeWkt(convertView));
        return convertView;
    }

    public WodeWkt(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        mLinearLayout_zhezhao = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_zhezhao);
        mTextView_title = (TextView) contentview.findViewById(R.id.mTextView_title);
        mTextView_content = (TextView) contentview.findViewById(R.id.mTextView_content);
        mImageView_jinru = (ImageView) contentview.findViewById(R.id.mImageView_jinru);

        mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
        mMImageView2 = (MImageView) findViewById(R.id.mMImageView2);
        mLinearLayout_wuzhezhao = (LinearLayout) findViewById(R.id.mLinearLayout_wuzhezhao);
        // With no user id, tapping shows the login prompt. A group with state 0 does nothing. Any
        // other state opens the group chat with the group's id and name.
        mImageView_jinru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(F.UserId)) {
                    F.showToast2Login(context);
                } else if (item.state.intValue() != 0) {
                    // 仅未失效的群可进入聊天
                    RongIM.getInstance().startGroupChat(context, item.id, item.name);
                }
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void set(CGroup item) {
        this.item = item;
        // State 0 (expired) shows the mask layout, grey EKE4 text and the expired button image,
        // and clears the title's left icon. Any other state reverses each of these, restoring
        // black text and the left icon.
        if (item.state.intValue() == 0) {
            //已失效
            mLinearLayout_zhezhao.setVisibility(View.VISIBLE);
            mLinearLayout_wuzhezhao.setVisibility(View.GONE);
            mTextView_title.setTextColor(context.getResources().getColor(R.color.EKE4));
            mTextView_content.setTextColor(context.getResources().getColor(R.color.EKE4));
            mImageView_jinru.setImageResource(R.drawable.ekzx_bt_yishixiao_n);
            mTextView_title.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        } else {
            //未失效
            mLinearLayout_zhezhao.setVisibility(View.GONE);
            mLinearLayout_wuzhezhao.setVisibility(View.VISIBLE);
            mTextView_title.setTextColor(context.getResources().getColor(R.color.black));
            mTextView_content.setTextColor(context.getResources().getColor(R.color.black));
            mImageView_jinru.setImageResource(R.drawable.ekzx_bt_jinru_n);
            mTextView_title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ekzx_ic_ke_n,0,0,0);
        }
        mTextView_title.setText(item.name);
        mTextView_content.setText(item.info);

        // Both image views get the same logo, so the row shows it whichever layout is visible.
        mMImageView.setObj(item.logo);
        mMImageView2.setObj(item.logo);
    }
}
