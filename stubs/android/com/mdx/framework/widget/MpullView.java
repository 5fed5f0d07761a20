// Stand-in for the com.mdx.framework library: MpullView, the pull-to-refresh header (no pull gesture here).
package com.mdx.framework.widget;

import android.content.Context;

public class MpullView {
    public MpullView(Context context) {
    }
}
