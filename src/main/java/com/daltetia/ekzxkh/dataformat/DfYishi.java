package com.daltetia.ekzxkh.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.ekzxkh.ada.AdaYishi;
import com.daltetia.erkang.proto.MDoctorList;

/**
 * Pages of the doctor list.
 */
public class DfYishi extends DataFormat {
    int size = 0;

    @Override
    public void reload() {
    }

    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int page) {
        MDoctorList list = (MDoctorList) son.getBuild();
        size = list.list.size();
        return new AdaYishi(context, list.list);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
