/*
 * Builds a MyCashCouponAda from a coupon list response and keeps that page's coupon count so
 * hasNext can decide whether to page on.
 */
package com.daltetia.shoppingcar.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.MCouponList;
import com.daltetia.shoppingcar.ada.MyCashCouponAda;

public class MyCashCouponFormat extends DataFormat {

    int size = 0;

    @Override
    public void reload() {
    }

    @Override
    public boolean hasNext() {
        // A page with 10 coupons reports another page; one with 7 ends paging.
        return size >= 10;
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int page) {
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                MCouponList builder = (MCouponList) son.getBuild();
                size = builder.list.size();
                // An empty coupon list returns null, not an empty adapter, though size was already
                // set to 0; on an error or missing body size keeps its previous value.
                if (builder.list.size() > 0) {
                    return new MyCashCouponAda(context, builder.list);
                }
            }

        }
        return null;
    }

}
