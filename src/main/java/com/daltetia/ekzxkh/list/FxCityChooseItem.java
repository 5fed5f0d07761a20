/*
 * Row holder for one letter group in the city picker. set shows the group's letters and rebuilds
 * the grid with one FxCityChooseItemcenterSon per city. It also keeps the adapter's full group
 * list for getPositionForSection.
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
import com.daltetia.fx.proto.MCity;

import java.util.List;

@SuppressLint("InflateParams")
public class FxCityChooseItem extends BaseItem {
    public TextView mTextView_zimu;
    public FixGridLayout mFixGridLayout;
    public List<SortModel> list;

    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_fx_city_choose_item, null);
        convertView.setTag(new FxCityChooseItem(convertView));
        return convertView;
    }

    public FxCityChooseItem(View view) {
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

    public void set(SortModel item, List<SortModel> list, int position) {
        this.list = list;
        mTextView_zimu.setText(item.getSortLetters());
        // Cleared so a recycled row shows only the current group's cities; a group of three cities
        // ends with exactly three cells.
        mFixGridLayout.removeAllViews();
        for (int i = 0; i < item.getmMCitys().size(); i++) {
            View mview = FxCityChooseItemcenterSon.getView(context, null);
            mFixGridLayout.addView(mview);
            FxCityChooseItemcenterSon mFxCityChooseItemcenterSon = (FxCityChooseItemcenterSon) mview.getTag();
            // Each city entry is cast to MCity before it is bound to its cell.
            mFxCityChooseItemcenterSon.set((MCity) item.getmMCitys().get(i));
        }
    }

    /**
     * Scans the list saved by the last set, so set must run first. Unlike the adapter's version,
     * it uppercases before comparing, so letters "b" still match section 'B' (66). It returns -1
     * when no group matches.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < list.size(); i++) {
            String sortStr = list.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }
}
