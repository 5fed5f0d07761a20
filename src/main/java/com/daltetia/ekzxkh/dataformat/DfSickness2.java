/*
 * Turns an MCategoryList reply into an AdaSickness2 over arrays of at most two categories. Paging
 * is off: hasNext is always false, and reload does nothing.
 */
package com.daltetia.ekzxkh.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.ekzxkh.ada.AdaSickness2;
import com.daltetia.fx.proto.MCategory;
import com.daltetia.fx.proto.MCategoryList;

import java.util.ArrayList;
import java.util.List;

/**
 * Level-2 disease categories as one page, two to a row (the last row may hold one).
 */
public class DfSickness2 extends DataFormat {

    @Override
    public void reload() {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int page) {
        List<MCategory> list = ((MCategoryList) son.getBuild()).list;
        List<MCategory[]> rows = new ArrayList<MCategory[]>();
        // Steps by 2 to pair items: 5 categories give rows [0,1], [2,3] and [4]. An empty list
        // gives no rows.
        for (int i = 0; i < list.size(); i += 2) {
            // Math.min keeps the last subList in range, and toArray copies the pair into its own
            // array.
            rows.add(list.subList(i, Math.min(i + 2, list.size())).toArray(new MCategory[0]));
        }
        return new AdaSickness2(context, rows);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
