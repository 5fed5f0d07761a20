/*
 * Activity with a transparent title that only sets the default no-title layout as its content.
 */
package com.daltetia.ekzxkh.act;

import android.os.Bundle;

import com.mdx.framework.activity.TitleTransparentAct;
import com.daltetia.ekzxkh.R;

public class NoTitleAct  extends TitleTransparentAct {
    @Override
    public void create(Bundle savedInstanceState) {
        setContentView(R.layout.default_act_no_title);
    }
}
