/*
 * Turns an MCityList response into letter groups for the city picker. Each city is filed under the
 * uppercase first letter that CharacterParser.getSelling returns for the first character of its
 * name. The groups are then sorted with PinyinComparator, and the raw city list is broadcast to
 * FrgFxChooseCity with type 0. An AdaFxCityChooseItem over the groups is returned.
 */
package com.daltetia.ekzxkh.list;

import android.annotation.SuppressLint;
import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MCityList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressLint("DefaultLocale")
public class DfFxCityChooseItem extends DataFormat {
    int size = 1;
    List<SortModel> mSortModels = new ArrayList<SortModel>();

    @Override
    public void reload() {

    }

    @Override
    public boolean hasNext() {
        return size >= Integer.MAX_VALUE;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int page) {
        // Cleared on each call, so a reload does not add cities to the old groups.
        mSortModels.clear();
        for (int i = 0; i < ((MCityList) son.getBuild()).list.size(); i++) {
            // An empty name makes charAt(0) throw, and an empty result from getSelling makes
            // substring(0, 1) throw.
            String sortString = CharacterParser.getInstance().getSelling("" + ((MCityList) son.getBuild()).list.get(i).name.charAt(0)).substring(0, 1).toUpperCase();
            boolean isGO = true;
            // Linear search over the existing groups. If two names both map to strings starting
            // with "b", the second city joins the "B" group that the first one created.
            for (int j = 0; j < mSortModels.size(); j++) {
                if (mSortModels.get(j).getSortLetters().equals(sortString.toUpperCase())) {
                    mSortModels.get(j).getmMCitys().add(((MCityList) son.getBuild()).list.get(i));
                    isGO = false;
                    break;
                }
            }

            if (isGO) {
                SortModel mSortModel = new SortModel();
                mSortModel.getmMCitys().add(((MCityList) son.getBuild()).list.get(i));
                mSortModel.setSortLetters(sortString.toUpperCase());
                mSortModels.add(mSortModel);
            }
        }
        Collections.sort(mSortModels, new PinyinComparator());

        Frame.HANDLES.sentAll("FrgFxChooseCity", 0, ((MCityList) son.getBuild()).list);

        return new AdaFxCityChooseItem(context, mSortModels);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
