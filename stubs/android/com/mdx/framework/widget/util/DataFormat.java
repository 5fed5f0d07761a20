// Stand-in for the com.mdx.framework library: DataFormat, the page-to-adapter strategy of paged lists.
package com.mdx.framework.widget.util;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.pagerecycleview.ada.CardAdapter;

public abstract class DataFormat {
    public abstract void reload();

    public abstract boolean hasNext();

    public abstract String[][] getPageNext();

    public MAdapter<?> getAdapter(Context context, Son son, int page) {
        return null;
    }

    public CardAdapter getCardAdapter(Context context, Son son, int page) {
        return null;
    }

    /** Extra request params of a paged list: page (1-based), limit, then the DataFormat's own pairs. */
    public static String[][] pageParams(int page, long limit, String[][] next) {
        int n = next == null ? 0 : next.length;
        String[][] r = new String[2 + n][];
        r[0] = new String[]{"page", String.valueOf(page)};
        r[1] = new String[]{"limit", String.valueOf(limit)};
        if (n > 0) System.arraycopy(next, 0, r, 2, n);
        return r;
    }
}
