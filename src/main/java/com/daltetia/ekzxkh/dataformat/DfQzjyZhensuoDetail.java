/*
 * Feeds the goods of an MMiniGoodsList into AdaQzjyZhensuoDetail and sends message 1 to
 * FrgZhensuoDetail once per load cycle. Paging continues while responses carry at least ten goods.
 */
package com.daltetia.ekzxkh.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.ekzxkh.ada.AdaQzjyZhensuoDetail;
import com.daltetia.fx.proto.MMiniGoodsList;

public class DfQzjyZhensuoDetail extends DataFormat {

    int size = 1;
    public boolean isFirst = true;

    @Override
    public void reload() {
        isFirst = true;
    }

    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context ctx, Son son, int page) {

        // The first call sends the message and clears the flag, and reload re-arms it, giving one
        // message per cycle.
        if (isFirst) {
            Frame.HANDLES.sentAll("FrgZhensuoDetail", 1, null);
            isFirst = false;
        }
        size = ((MMiniGoodsList) son.getBuild()).list.size();
        return new AdaQzjyZhensuoDetail(ctx, ((MMiniGoodsList) son.getBuild()).list);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
