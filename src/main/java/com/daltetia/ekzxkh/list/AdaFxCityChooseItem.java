/*
 * Adapter over letter groups for the city picker. Each row is a FxCityChooseItem holder, reused
 * through convertView and its tag, and bound with its group, the whole list and its position.
 * getPositionForSection finds the first group whose letter matches a section character.
 */
package com.daltetia.ekzxkh.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaFxCityChooseItem extends MAdapter<SortModel> implements
        SectionIndexer {

    public AdaFxCityChooseItem(Context context, List<SortModel> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        final SortModel item = get(position);
        if (convertView == null) {
            convertView = FxCityChooseItem.getView(getContext(), parent);
        }
        FxCityChooseItem mFxCityChooseItem = (FxCityChooseItem) convertView.getTag();

        mFxCityChooseItem.set(item, getList(), position);

        return convertView;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getPositionForSection(int section) {
        // section is compared as a char code: 'B' (66) matches the first group whose sort letters
        // start with B, and no match gives -1. The sort letters must be non-empty, or charAt(0)
        // throws.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = getList().get(i).getSortLetters();
            char firstChar = sortStr.charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }
}
