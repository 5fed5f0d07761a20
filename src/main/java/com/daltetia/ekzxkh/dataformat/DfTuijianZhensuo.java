package com.daltetia.ekzxkh.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.ekzxkh.ada.AdaTuijianZhensuo;
import com.daltetia.fx.proto.MStoreList;

/**
 * Pages of the store list (MStoreList); the store type goes on to the rows.
 */
public class DfTuijianZhensuo extends DataFormat {
    int size = 0;
    double type;

    public DfTuijianZhensuo(double type) {
        this.type = type;
    }

    @Override
    public void reload() {
    }

    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int page) {
        MStoreList list = (MStoreList) son.getBuild();
        size = list.list.size();
        return new AdaTuijianZhensuo(context, list.list, type);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
