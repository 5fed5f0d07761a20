// Stand-in for the com.mdx.framework library: MRecyclerView, a RecyclerView loaded page by page through an OnPageSwipListener.
package com.mdx.framework.widget.pagerecycleview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.mdx.framework.widget.pagerecycleview.widget.OnPageSwipListener;

public class MRecyclerView extends RecyclerView {
    private OnPageSwipListener loader;

    public MRecyclerView(Context context) {
        super(context);
    }

    public MRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSwipLoadListener(OnPageSwipListener l) {
        if (loader != null) removeOnScrollListener(loader);
        loader = l;
        if (l != null) addOnScrollListener(l);
    }

    public void pullLoad() {
        if (loader != null) loader.pullLoad(this);
    }
}
