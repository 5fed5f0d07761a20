/*
 * Paged doctor list: reads MDoctorList.list from each reply and shows it in AdaYishi. As DfPage
 * decides, paging stops once a page has fewer than 10 doctors.
 */
package com.daltetia.ekzxkh.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.ekzxkh.ada.AdaYishi;
import com.daltetia.erkang.proto.MDoctor;
import com.daltetia.erkang.proto.MDoctorList;

import java.util.List;

/**
 * Pages of the doctor list.
 */
public class DfYishi extends DfPage<MDoctor> {

    @Override
    protected List<MDoctor> list(Object build) {
        return ((MDoctorList) build).list;
    }

    @Override
    protected MAdapter<?> adapter(Context context, List<MDoctor> list, int page) {
        return new AdaYishi(context, list);
    }
}
