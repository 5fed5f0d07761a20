// Stand-in for the com.mdx.framework library: OnPageSwipListener, pages an ApiUpdate into a RecyclerView via DataFormat.getCardAdapter.
package com.mdx.framework.widget.pagerecycleview.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.widget.pagerecycleview.ada.CardAdapter;
import com.mdx.framework.widget.util.DataFormat;

public class OnPageSwipListener extends RecyclerView.OnScrollListener {
    private final Context context;
    private final ApiUpdate api;
    private final DataFormat dataFormat;
    private RecyclerView view;
    private CardAdapter adapter;
    private int page, gen;
    private boolean loading, more;

    public OnPageSwipListener(Context context, ApiUpdate api, DataFormat dataFormat) {
        this.context = context;
        this.api = api;
        this.dataFormat = dataFormat;
    }

    /** Loads page 1 into the view (called by MRecyclerView.pullLoad). */
    public void pullLoad(RecyclerView view) {
        this.view = view;
        more = false;
        dataFormat.reload();
        load(1);
    }

    private void load(final int p) {
        UpdateOne one = api == null ? null : api.getUpdateOne();
        if (one == null) return;
        final int g = ++gen;
        loading = true;
        ApiManager.request(context, one, DataFormat.pageParams(p, api.getPageSize(), dataFormat.getPageNext()), new ApiManager.Callback() {
            public void onResult(Son son) {
                if (g != gen) return;
                loading = false;
                if (son.getError() != 0) return;
                CardAdapter a = dataFormat.getCardAdapter(context, son, p);
                page = p;
                if (p == 1 || adapter == null) view.setAdapter(adapter = a);
                else if (a != null) adapter.addAll(a);
                more = a != null && dataFormat.hasNext();
            }
        });
    }

    @Override
    public void onScrolled(RecyclerView rv, int dx, int dy) {
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        if (more && !loading && lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).findLastVisibleItemPosition() >= lm.getItemCount() - 1) load(page + 1);
    }
}
