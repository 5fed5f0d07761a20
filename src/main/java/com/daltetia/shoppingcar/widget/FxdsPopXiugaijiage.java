/*
 * Builds the refund question with cancel and confirm buttons in a padded vertical LinearLayout,
 * and tags that view with this item so the caller can fetch it with getTag and call set. Confirm
 * sends MUpdateOrder with the order id, and the reply comes back to the method of the name passed
 * in the call.
 */
package com.daltetia.shoppingcar.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.shoppingcar.item.BaseItem;

/**
 * Refund confirmation shown by F.showCenterDialog; "确定" asks MUpdateOrder(2, order id).
 */
public class FxdsPopXiugaijiage extends BaseItem {
    private String orderId;
    private Dialog dialog;

    public static View getView(Context context, ViewGroup parent) {
        LinearLayout l = new LinearLayout(context);
        l.setOrientation(LinearLayout.VERTICAL);
        int p = (int) (16 * context.getResources().getDisplayMetrics().density);
        l.setPadding(p, p, p, p);
        // Only the view is returned; the item stays reachable through the tag set in the
        // constructor.
        return new FxdsPopXiugaijiage(l).contentview;
    }

    public FxdsPopXiugaijiage(View view) {
        contentview = view;
        context = view.getContext();
        // The view must be a LinearLayout, because the rows are added to it through a cast below.
        view.setTag(this);
        TextView t = new TextView(context);
        t.setText("确定申请退款吗？");
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context), ok = new Button(context);
        cancel.setText("取消");
        ok.setText("确定");
        buttons.addView(cancel);
        buttons.addView(ok);
        ((LinearLayout) view).addView(t);
        ((LinearLayout) view).addView(buttons);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApisFactory.getApiMUpdateOrder().load(context, FxdsPopXiugaijiage.this, "MUpdateOrder", 2.0, orderId);
            }
        });
    }

    /**
     * Must run before either button is tapped: both read dialog, and confirm also sends orderId.
     */
    public void set(String orderId, Dialog dialog) {
        this.orderId = orderId;
        this.dialog = dialog;
    }

    public void MUpdateOrder(Son son) {
        // On an error reply nothing changes and the dialog stays open; on success it closes and
        // message 100 goes to both order list handlers.
        if (son.getError() == 0) {
            dialog.dismiss();
            Frame.HANDLES.sentAll("OrderListFragmentEk,OrderListFragment", 100, "");
        }
    }
}
