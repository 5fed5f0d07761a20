/*
 * Holder for one item_dianzima row: getView inflates and tags the row, the constructor looks up
 * clk_mLinearLayout_dianzima, and set keeps an MGoodsCode and a phone string on the holder.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.daltetia.common.proto.MGoodsCode;
import com.daltetia.ekzxkh.R;

public class Dianzima extends BaseItem {

    public LinearLayout clk_mLinearLayout_dianzima;
    public MGoodsCode mMGoodsCode;
    public String phone;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_dianzima, null);
        convertView.setTag(new Dianzima(convertView));
        return convertView;
    }

    public Dianzima(View view) {
        super();
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        clk_mLinearLayout_dianzima = (LinearLayout) contentview.findViewById(R.id.clk_mLinearLayout_dianzima);

    }


    /**
     * Stores both arguments as given and touches no view, so nothing on screen changes when set is
     * called.
     */
    public void set(MGoodsCode item, String phone) {
        mMGoodsCode = item;
        this.phone = phone;
    }

    @Override
    public void onClick(View v) {
        // Checks the clicked view's id against clk_mLinearLayout_dianzima; other ids do nothing.
        if (R.id.clk_mLinearLayout_dianzima == v.getId()) {

        }
    }
}
