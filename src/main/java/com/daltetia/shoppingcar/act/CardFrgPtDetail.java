/*
 * Forwards the "url" extra to the framework's web page with a fixed title, then finishes itself.
 */
package com.daltetia.shoppingcar.act;

import android.app.Activity;
import android.os.Bundle;

import com.framewidget.frg.FrgPtDetail;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;

/**
 * Web page of the "url" extra (logistics tracking), shown by the framework's web page.
 */
public class CardFrgPtDetail extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Helper.startActivity(this, FrgPtDetail.class, NoTitleAct.class, "url", getIntent().getStringExtra("url"), "title", "查看物流");
        // Finishing right after the launch keeps this forwarding activity out of the back stack. A
        // missing extra is passed on as null.
        finish();
    }
}
