/*
 * Binds one friend-request row. getView inflates the layout and tags it with a holder, and set
 * fills avatar, nickname, sex icon, sign and the action buttons from a CFriendApply. The agree
 * button sends the request through the API factory with this holder and the name CFriendAddEdit,
 * which matches the success callback below. That callback shows a toast and notifies
 * FrgXinShengqing. The agree click reads the item stored by set.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.CFriendApply;
import com.daltetia.ekzxkh.R;

public class Xinshengqing extends BaseItem {
    public MImageView mMImageView;
    public TextView mTextView_name;
    public TextView mTextView_time;
    public TextView mTextView_ty2;
    public TextView mTextView_ty3;
    public ImageView mImageView_line_last;
    public CFriendApply item;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_xinshengqing, null);
        convertView.setTag(new Xinshengqing(convertView));
        return convertView;
    }

    public Xinshengqing(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
        mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
        mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
        mTextView_ty2 = (TextView) contentview.findViewById(R.id.mTextView_ty2);
        mTextView_ty3 = (TextView) contentview.findViewById(R.id.mTextView_ty3);
        mImageView_line_last = (ImageView) contentview.findViewById(R.id.mImageView_line_last);
        // Sends item.userId with the value 1D to the friend add/edit API, so set must already have
        // run.
        mTextView_ty2.setOnClickListener(new View.OnClickListener() { //同意
            @Override
            public void onClick(View v) {
                ApisFactory.getApiCFriendAddEdit()
                        .load(context, Xinshengqing.this, "CFriendAddEdit",
                                item.userId, 1D);
            }
        });
    }

    /**
     * Runs on success: shows a toast, then broadcasts message 0 with no payload to handlers
     * registered under FrgXinShengqing.
     */
    public void CFriendAddEdit(Son suc)//同意
    {
        Helper.toast("添加成功", context);
        Frame.HANDLES.sentAll("FrgXinShengqing", 0, null);
    }

    public void set(CFriendApply item) {
        this.item = item;
        mMImageView.setObj(item.headImg);
        mMImageView.setCircle(true);
        mTextView_name.setText(item.nickName);
        // Sex 1 puts the boy icon at the end of the name and 2 puts the girl icon; any other value
        // sets no drawable here.
        if(item.sex.intValue() == 1) {
            mTextView_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ekzx_ic_boy_n, 0);
        }else if(item.sex.intValue() == 2) {
            mTextView_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ekzx_ic_girl_n, 0);
        }
        // The sign is shown in brackets; for example, sign "abc" shows as "(abc)".
        mTextView_time.setText("(" + item.sign + ")");
        // State 2 shows mTextView_ty3 in place of the agree button; every other state shows the
        // agree button and hides ty3.
        if (item.state.intValue() == 2) {
            mTextView_ty3.setVisibility(View.VISIBLE);
            mTextView_ty2.setVisibility(View.GONE);
        } else {
            mTextView_ty3.setVisibility(View.GONE);
            mTextView_ty2.setVisibility(View.VISIBLE);
        }
    }
}
