/*
 * Shows an MCateList through AdaKengtangDetailiTop and sends message 1 to FrgKetangDetail on the
 * first load after construction or reload. Paging continues while a response returns at least ten
 * categories.
 */
package com.daltetia.ekzxkh.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.ekzxkh.ada.AdaKengtangDetailiTop;
import com.daltetia.fx.proto.MCateList;

public class DfKengtangDetailiTop extends DataFormat {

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
        // Ten categories allow a next page; nine end paging.
        size = ((MCateList) son.getBuild()).list.size();

        if (isFirst) {
            Frame.HANDLES.sentAll("FrgKetangDetail", 1, null);
            isFirst = false;
        }
return  new AdaKengtangDetailiTop(ctx, ((MCateList) son.getBuild()).list);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
