/*
 * Paged store list: DfPage handles the paging, while this class reads MStoreList.list and builds
 * AdaTuijianZhensuo rows with the given type.
 */
package com.daltetia.ekzxkh.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.ekzxkh.ada.AdaTuijianZhensuo;
import com.daltetia.fx.proto.MStore;
import com.daltetia.fx.proto.MStoreList;

import java.util.List;

/**
 * Pages of the store list (MStoreList); the store type goes on to the rows.
 */
public class DfTuijianZhensuo extends DfPage<MStore> {
    /**
     * Set once by the constructor and handed to every page's adapter.
     */
    double type;

    public DfTuijianZhensuo(double type) {
        this.type = type;
    }

    @Override
    protected List<MStore> list(Object build) {
        return ((MStoreList) build).list;
    }

    @Override
    protected MAdapter<?> adapter(Context context, List<MStore> list, int page) {
        return new AdaTuijianZhensuo(context, list, type);
    }
}
