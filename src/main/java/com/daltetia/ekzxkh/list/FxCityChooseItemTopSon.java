/*
 * Single city cell in the top sections of the picker. set stores the ModelCity and colors the
 * label by type. A tap on the container selects that city the same way a search result does: it
 * saves the city through F and broadcasts it with type 1 to FrgFxChooseCity and FrgExShouye.
 */
package com.daltetia.ekzxkh.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivityActionbar;
import com.daltetia.ekzxkh.F;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.item.BaseItem;

@SuppressLint("InflateParams")
public class FxCityChooseItemTopSon extends BaseItem {
    public TextView mTextView_zimu;
    public LinearLayout mLinearLayout;
    public ModelCity item;

    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_fx_city_choose_item_top_son, null);
        convertView.setTag(new FxCityChooseItemTopSon(convertView));
        return convertView;
    }

    public FxCityChooseItemTopSon(View view) {
        super();
        contentview = view;
        // The cast that follows requires the view to be inflated from an MActivityActionbar
        // context; any other context makes construction throw ClassCastException.
        context = contentview.getContext();
        ((MActivityActionbar) context).LoadingShow = true;
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        mTextView_zimu = (TextView) contentview.findViewById(R.id.mTextView_zimu);
        mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
        mLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // item is whatever set stored last, and it stays null until set is first called.
                F.areaCode = item.getCode();
                F.saveCity(item.getText());
                F.saveCode(item.getCode());
                Frame.HANDLES.sentAll("FrgFxChooseCity,FrgExShouye", 1,
                        item);
            }
        });

    }

    @SuppressLint("NewApi")
    public void set(ModelCity item, int type) {
        this.item = item;
        // Type 0 uses one background color, and types 1 and 2 share another. Any other type leaves
        // text and color as they were, though item is still replaced.
        if (type == 0) {
            mTextView_zimu.setText(item.getText());
            mTextView_zimu.setBackgroundColor(Color.parseColor("#f85515"));
        } else if (type == 1) {
            mTextView_zimu.setText(item.getText());
            mTextView_zimu.setBackgroundColor(Color.parseColor("#D4D4D4"));
        } else if (type == 2) {
            mTextView_zimu.setText(item.getText());
            mTextView_zimu.setBackgroundColor(Color.parseColor("#D4D4D4"));
        }
    }
}
