// Stand-in for the com.mdx.framework library: TitleAct, the host activity showing a fragment under an ActionBar.
package com.mdx.framework.activity;

import android.os.Bundle;

public class TitleAct extends MActivityActionbar {
    @Override
    protected void create(Bundle savedInstanceState) {
        host(true);
    }
}
