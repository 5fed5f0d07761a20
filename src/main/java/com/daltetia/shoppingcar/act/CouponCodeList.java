/*
 * Forwards the "ids" extra as the "id" argument of FrgDianzima in a titled activity, then finishes
 * itself.
 */
package com.daltetia.shoppingcar.act;

import android.app.Activity;
import android.os.Bundle;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.ekzxkh.frg.FrgDianzima;

/**
 * E-codes of the ordered goods in the "ids" extra, shown by the app's e-code list.
 */
public class CouponCodeList extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key changes here: FrgDianzima receives the value under "id", not "ids".
        Helper.startActivity(this, FrgDianzima.class, TitleAct.class, "id", getIntent().getStringExtra("ids"));
        finish();
    }
}
