/*
 * getAdapter asks the subclass for the reply's list and its adapter, and records the row count
 * that hasNext checks. reload does nothing, and getPageNext adds no parameters of its own.
 */
package com.daltetia.ekzxkh.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;

import java.util.List;

/**
 * Pages of a reply list: the next page is asked for only while the last page held 10 or more
 * rows. Subclasses name the reply's list and the adapter that shows it.
 */
public abstract class DfPage<T> extends DataFormat {
    /**
     * Row count of the most recent page. It is 0 until a page arrives, so hasNext is false before
     * the first load. For example, 10 rows give true and 9 give false.
     */
    int size = 0;

    protected abstract List<T> list(Object build);

    protected abstract MAdapter<?> adapter(Context context, List<T> list, int page);

    @Override
    public void reload() {
    }

    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int page) {
        List<T> list = list(son.getBuild());
        // Set before the adapter is built, so an empty page gives 0 and stops paging. list must
        // not return null, since size is called on it.
        size = list.size();
        return adapter(context, list, page);
    }
}
