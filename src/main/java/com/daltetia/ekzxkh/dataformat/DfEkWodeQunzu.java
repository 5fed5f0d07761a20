/*
 * Builds an AdaEkWodeQunzu list from a group-list response and shows a no-results toast when the
 * list is empty. The Integer.MAX_VALUE test in hasNext limits it to one page in practice.
 */
package com.daltetia.ekzxkh.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.CGroupList;
import com.daltetia.ekzxkh.ada.AdaEkWodeQunzu;

/**
 * 描述:EK－－－关联设备－－我的群组
 */
public class DfEkWodeQunzu extends DataFormat {

    int size = 1;

    @Override
    public void reload() {

    }

    @Override
    public boolean hasNext() {
        return size >= Integer.MAX_VALUE;
    }

    @Override
    public MAdapter<?> getAdapter(Context ctx, Son son, int page) {

        // size is this response's group count. When it is zero, the toast fires but an adapter
        // over the empty list is still returned.
        size = ((CGroupList) son.getBuild()).group.size();
        if (size <= 0) {
            Helper.toast("暂无搜索结果", ctx);
        }
        return new AdaEkWodeQunzu(ctx, ((CGroupList) son.getBuild()).group);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
