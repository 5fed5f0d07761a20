/*
 * Builds the category list for a group detail screen. Members with role 0 see only categories of
 * type 1, and any other role sees the full list. The first load after construction or reload also
 * sends message 1 to FrgKetangDetail, and the list is served as a single page.
 */
package com.daltetia.ekzxkh.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.CGroup;
import com.daltetia.ekzxkh.ada.AdaKengtangDetail;
import com.daltetia.fx.proto.MCate;
import com.daltetia.fx.proto.MCateList;

import java.util.ArrayList;
import java.util.List;

public class DfKengtangDetail extends DataFormat {

    public CGroup mCGroup;
    int size = 1;
    /**
     * Guards the one-time broadcast; reload sets it back to true so that the next load broadcasts
     * again.
     */
    public boolean isFirst = true;

    public DfKengtangDetail(CGroup mCGroup) {
        this.mCGroup = mCGroup;
    }

    @Override
    public void reload() {
        isFirst = true;
    }

    @Override
    public boolean hasNext() {
        return size >= Integer.MAX_VALUE;
    }

    @Override
    public MAdapter<?> getAdapter(Context ctx, Son son, int page) {
        MAdapter ada = null;
        if (isFirst) {
            Frame.HANDLES.sentAll("FrgKetangDetail", 1, null);
            isFirst = false;
        }
        // For example, categories of types 1, 2 and 1 give a role-0 member two entries, while any
        // other role sees all three.
        if (mCGroup.role == 0) {
            List<MCate> listMCate = new ArrayList<>();
            for (MCate mMCate : ((MCateList) son.getBuild()).list) {
                if (mMCate.type == 1) {
                    listMCate.add(mMCate);
                }
            }
            ada = new AdaKengtangDetail(ctx, listMCate, mCGroup);
        } else {
            ada = new AdaKengtangDetail(ctx, ((MCateList) son.getBuild()).list, mCGroup);
        }
        return ada;
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
