// Stand-in for the com.mdx.framework library: MPageListView, a ListView paging through an ApiUpdate with a DataFormat.
package com.mdx.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.widget.util.DataFormat;

public class MPageListView extends MListView {
    private DataFormat dataFormat;
    private ApiUpdate api;
    private OnDataLoaded onDataLoaded;
    private ListAdapter adapter;
    private int page, gen;
    private boolean loading, more;

    public MPageListView(Context context) {
        super(context);
    }

    public MPageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataFormat(DataFormat df) {
        dataFormat = df;
    }

    public DataFormat getDataFormat() {
        return dataFormat;
    }

    public void setPullView(MpullView v) {
    }

    public void setApiUpdate(ApiUpdate api) {
        this.api = api;
    }

    public void setOnDataLoaded(OnDataLoaded l) {
        onDataLoaded = l;
    }

    public ListAdapter getListAdapter() {
        return adapter;
    }

    public void pullLoad() {
        reload();
    }

    public void reload() {
        if (dataFormat == null || api == null) return;
        more = false;
        dataFormat.reload();
        if (onDataLoaded != null) onDataLoaded.onReload();
        load(1);
    }

    private void load(final int p) {
        UpdateOne one = api.getUpdateOne();
        if (one == null) return;
        final int g = ++gen;
        loading = true;
        ApiManager.request(getContext(), one, DataFormat.pageParams(p, api.getPageSize(), dataFormat.getPageNext()), new ApiManager.Callback() {
            public void onResult(Son son) {
                if (g == gen) loaded(p, son);
            }
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void loaded(int p, Son son) {
        loading = false;
        if (son.getError() != 0) return;
        MAdapter<?> a = dataFormat.getAdapter(getContext(), son, p);
        page = p;
        if (p == 1 || adapter == null) setAdapter(adapter = a);
        else if (a != null) ((MAdapter) adapter).AddAll(a.getList());
        more = a != null && dataFormat.hasNext();
        if (adapter == null) return;
        if (onDataLoaded != null) onDataLoaded.onDataLoaded(son);
        ((BaseAdapter) adapter).notifyDataSetChanged();
    }

    /** Asks for the next page once the last row is on screen and the DataFormat has more. */
    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        if (more && !loading && getLastVisiblePosition() >= getCount() - 1) load(page + 1);
    }
}
