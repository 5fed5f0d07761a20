/*
 * Binds one doctor row from an MDoctor. getView inflates the layout and tags it with this holder,
 * the constructor caches the child views, and set writes the doctor's photo as a circle, plus
 * name, distance, position, hospital and speciality. No clicks are wired and set keeps no
 * reference to the doctor, so each call only copies fields into the views.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.ekzxkh.R;
import com.daltetia.erkang.proto.MDoctor;

public class Yishi extends BaseItem {
    public TextView mTextView_name;
    public TextView mTextView_juli;
    public TextView mTextView_yiyuan;
    public TextView mTextView_remark;
    public ImageView mImageView_right;
    public MImageView mMImageView_top;
    /**
     * Shows the doctor's position field, not the name.
     */
    public TextView mTextView_yishi;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_yishi, null);
        convertView.setTag(new Yishi(convertView));
        return convertView;
    }

    public Yishi(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
        mTextView_juli = (TextView) contentview.findViewById(R.id.mTextView_juli);
        mTextView_yiyuan = (TextView) contentview.findViewById(R.id.mTextView_yiyuan);
        mTextView_remark = (TextView) contentview.findViewById(R.id.mTextView_remark);
        mImageView_right = (ImageView) contentview.findViewById(R.id.mImageView_right);
        mMImageView_top = (MImageView) contentview.findViewById(R.id.mMImageView_top);
        mTextView_yishi = (TextView) contentview.findViewById(R.id.mTextView_yishi);
    }

    public void set(MDoctor item) {
        mMImageView_top.setObj(item.img);
        mMImageView_top.setCircle(true);
        mTextView_name.setText(item.name);
        // Distance is written exactly as it arrives, with no unit or formatting added.
        mTextView_juli.setText(item.distance);
        mTextView_yishi.setText(item.position);
        mTextView_yiyuan.setText(item.hospital);
        // Speciality gets the 擅长 label in front; for example, goodAt "儿科" shows as "擅长：儿科".
        mTextView_remark.setText("擅长：" + item.goodAt);
    }
}
