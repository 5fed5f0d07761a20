/*
 * Lists cash coupons through the framework's paged list, using MyCashCouponFormat and the
 * MMyCashList request. The row adapter, not this activity, returns a chosen coupon.
 */
package com.daltetia.shoppingcar.act;

import android.os.Bundle;
import android.view.View;

import com.mdx.framework.activity.MActivity;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.dataformat.MyCashCouponFormat;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

/**
 * Picks a cash coupon for PayTypeAct (see MyCashCouponAda); uses the address list's layout.
 */
public class MyCashCouponAct extends MActivity {

    @Override
    protected void create(Bundle savedInstanceState) {
        // The delivery-address layout is reused, so its right header button and its add button are
        // hidden below.
        setContentView(R.layout.act_deliveryaddress);
        ItemCartHeadLayout head = (ItemCartHeadLayout) findViewById(R.id.head);
        head.setTitle("现金券");
        head.getBtn_right().setVisibility(View.GONE);
        head.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.mButton_add).setVisibility(View.GONE);
        MPageListView mListv = (MPageListView) findViewById(R.id.deliveryaddress_listview);
        mListv.setDataFormat(new MyCashCouponFormat());
        // The paged list gets its row format and its request before pullLoad. The MMyCashList
        // request is built by set(1.0).
        mListv.setApiUpdate(ApisFactory.getApiMMyCashList().set(1.0));
        // Starts the first load, which needs both the format and the request set above.
        mListv.pullLoad();
    }
}
