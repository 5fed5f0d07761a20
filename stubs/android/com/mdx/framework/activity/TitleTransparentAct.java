// Stand-in for the com.mdx.framework library: TitleTransparentAct, a host activity without a title bar.
package com.mdx.framework.activity;

import android.os.Bundle;

public class TitleTransparentAct extends MActivity {
    @Override
    protected void create(Bundle savedInstanceState) {
        host(false);
    }
}
