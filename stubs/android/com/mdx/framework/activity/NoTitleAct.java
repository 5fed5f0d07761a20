// Stand-in for the com.mdx.framework library: NoTitleAct, the host activity showing a fragment without a title bar.
package com.mdx.framework.activity;

import android.os.Bundle;

public class NoTitleAct extends MActivityActionbar {
    @Override
    protected void create(Bundle savedInstanceState) {
        host(false);
    }
}
