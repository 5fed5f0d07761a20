// Stand-in for the com.mdx.framework library: MVViewPager, a plain support ViewPager.
package com.mdx.framework.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class MVViewPager extends ViewPager {
    public MVViewPager(Context context) {
        super(context);
    }

    public MVViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
