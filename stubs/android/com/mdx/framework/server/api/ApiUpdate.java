// Stand-in for the com.mdx.framework library: ApiUpdate, base of the Api* request builders (callback name, parent, paging).
package com.mdx.framework.server.api;

import android.content.Context;

public class ApiUpdate {
    private String method;
    private Context context;
    private Object parent;
    private UpdateOne updateOne;
    boolean showLoading = true, hasPage;
    long page = 1, pageSize = 10;
    OnApiInitListener onApiInitListener;

    public interface OnApiInitListener {
        ApiUpdate[] onApiInitListener(long lasttime, UpdateOne one);
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getMethod() {
        return method;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setParent(Object parent) {
        this.parent = parent;
    }

    public Object getParent() {
        return parent;
    }

    public UpdateOne initUpdateOne(UpdateOne one) {
        one.apiUpdate = this;
        updateOne = one;
        return one;
    }

    public UpdateOne getUpdateOne() {
        return updateOne;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public ApiUpdate setHasPage(boolean hasPage) {
        this.hasPage = hasPage;
        return this;
    }

    public ApiUpdate setPage(long page) {
        this.page = page;
        return this;
    }

    public ApiUpdate setPageSize(long pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public long getPageSize() {
        return pageSize;
    }

    public void setOnApiInitListeners(OnApiInitListener listener) {
        this.onApiInitListener = listener;
    }
}
