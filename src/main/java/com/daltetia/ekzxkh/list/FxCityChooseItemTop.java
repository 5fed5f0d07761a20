/*
 * Header block for the top sections of the city picker. set picks a label and fills the grid with
 * FxCityChooseItemTopSon cells according to type. Types 0 and 1 show one city, and type 2 shows
 * every city in the list.
 */
package com.daltetia.ekzxkh.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.framewidget.view.FixGridLayout;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.item.BaseItem;

import java.util.List;

@SuppressLint("InflateParams")
public class FxCityChooseItemTop extends BaseItem {
    public TextView mTextView_zimu;
    public FixGridLayout mFixGridLayout;

    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_fx_city_choose_item_top, null);
        convertView.setTag(new FxCityChooseItemTop(convertView));
        return convertView;
    }

    public FxCityChooseItemTop(View view) {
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
        mTextView_zimu = (TextView) contentview.findViewById(R.id.mTextView_zimu);
        mFixGridLayout = (FixGridLayout) contentview.findViewById(R.id.mFixGridLayout);
    }

    public void set(List<ModelCity> items, int type) {
        // The grid is cleared for every type, so a type other than 0, 1 or 2 leaves it empty and
        // keeps whatever label was set before.
        mFixGridLayout.removeAllViews();
        if (type == 0) {
            mTextView_zimu.setText("定位城市");
            View view = FxCityChooseItemTopSon.getView(context, null);
            ((FxCityChooseItemTopSon) view.getTag()).set(items.get(0), type);
            mFixGridLayout.addView(view);
        } else if (type == 1) {
            mTextView_zimu.setText("常用城市");
            View view = FxCityChooseItemTopSon.getView(context, null);
            ((FxCityChooseItemTopSon) view.getTag()).set(items.get(0), type);
            mFixGridLayout.addView(view);
        } else if (type == 2) {
            mTextView_zimu.setText("热门城市");
            // The type passes through to each cell, which uses it to choose the label's background
            // color.
            for (int i = 0; i < items.size(); i++) {
                View view = FxCityChooseItemTopSon.getView(context, null);
                ((FxCityChooseItemTopSon) view.getTag()).set(items.get(i), type);
                mFixGridLayout.addView(view);
            }
        }
    }
}
