// Stand-in for the com.mdx.framework library: IndexAct, the start/home host activity showing a fragment.
package com.mdx.framework.activity;

import android.os.Bundle;

public class IndexAct extends MActivity {
    @Override
    protected void create(Bundle savedInstanceState) {
        host(false);
    }
}
