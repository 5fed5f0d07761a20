/*
 * Adapter for the cash-coupon list: each row is bound through its PintaiYhq tag. A tap sends the
 * coupon to PayTypeAct and closes the hosting activity.
 */
package com.daltetia.shoppingcar.ada;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.shoppingcar.view.PintaiYhq;

import java.util.List;

/**
 * Cash coupons; a tap hands the coupon to PayTypeAct (message 10000) and closes the list.
 */
public class MyCashCouponAda extends MAdapter<MCoupon> {

    public MyCashCouponAda(Context context, List<MCoupon> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewgroup) {
        final MCoupon item = get(i);
        // A recycled view is reused, and a new view and its PintaiYhq tag holder are created only
        // when none is given.
        if (view == null) view = PintaiYhq.getView(getContext(), viewgroup);
        ((PintaiYhq) view.getTag()).set(item);
        // The listener is set again on every bind, so a reused row always sends the coupon it now
        // shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Message 10000 to every handler registered as "PayTypeAct". The cast below needs
                // the adapter's context to be an Activity.
                Frame.HANDLES.sentAll("PayTypeAct", 10000, item);
                ((Activity) getContext()).finish();
            }
        });
        return view;
    }
}
