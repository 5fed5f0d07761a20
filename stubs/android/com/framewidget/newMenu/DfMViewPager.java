// Stand-in for the framewidget library's DfMViewPager: a plain support ViewPager.
package com.framewidget.newMenu;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class DfMViewPager extends ViewPager {
    public DfMViewPager(Context c) { super(c); }

    public DfMViewPager(Context c, AttributeSet a) { super(c, a); }
}
