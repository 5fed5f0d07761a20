/*
 * Turns a friend-search response into AdaEkAddQunchengyuan rows, passing on the uid and trye given
 * at construction, and shows a toast when no friends come back. hasNext compares the result count
 * with Integer.MAX_VALUE, so in practice only one page loads.
 */
package com.daltetia.ekzxkh.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.CFriendSearch;
import com.daltetia.ekzxkh.ada.AdaEkAddQunchengyuan;

/**
 * 描述:EK－－－搜索用户
 */
public class DfEkAddQunchengyuan extends DataFormat {

    int size = 1;

    public String uid;
    /**
     * Per its own label, 0 means user and 1 means circle owner. It is only handed on to the
     * adapter.
     */
    public int trye;//0  用户     １　圈主
    public DfEkAddQunchengyuan(String uid, int trye) {
        this.uid = uid;
        this.trye = trye;
    }
    @Override
    public void reload() {

    }

    @Override
    public boolean hasNext() {
        return size >= Integer.MAX_VALUE;
    }

    @Override
    public MAdapter<?> getAdapter(Context ctx, Son son, int page) {

        // The response must be built as a CFriendSearch, or the cast throws ClassCastException. An
        // empty result still returns an adapter over the empty list.
        size = ((CFriendSearch) son.getBuild()).friend.size();
        if (size <= 0) {
            Helper.toast("暂无搜索结果", ctx);
        }
        return new AdaEkAddQunchengyuan(ctx, ((CFriendSearch) son.getBuild()).friend, uid, trye);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
