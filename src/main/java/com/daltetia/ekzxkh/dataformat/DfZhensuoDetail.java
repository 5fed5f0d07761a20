/*
 * Turns each page reply into an AdaZhensuoDetail adapter over its goods list, keeps that page's
 * item count to decide whether more pages exist, and notifies FrgZhensuoDetail once per load
 * cycle; reload rearms that notice.
 */
package com.daltetia.ekzxkh.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.ekzxkh.ada.AdaZhensuoDetail;
import com.daltetia.fx.proto.MMiniGoodsList;

public class DfZhensuoDetail extends DataFormat {

    int size = 1;
    public boolean isFirst = true;

    @Override
    public boolean hasNext() {
        // More pages are expected only when the last page held at least 10 items, e.g. 10 gives
        // true and 7 gives false.
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pageIndex) {
        size = ((MMiniGoodsList) son.getBuild()).list.size();
        if (isFirst) {
            Frame.HANDLES.sentAll("FrgZhensuoDetail", 1, null);
            isFirst = false;
        }
        return new AdaZhensuoDetail(context, ((MMiniGoodsList) son.getBuild()).list);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public void reload() {
        isFirst = true;
    }
}
