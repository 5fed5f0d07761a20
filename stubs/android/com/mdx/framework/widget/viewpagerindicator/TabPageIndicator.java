// Stand-in for the com.mdx.framework library: TabPageIndicator, a row of page-title tabs bound to a ViewPager.
package com.mdx.framework.widget.viewpagerindicator;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TabPageIndicator extends HorizontalScrollView {
    private final LinearLayout tabs;

    public TabPageIndicator(Context context) {
        this(context, null);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        addView(tabs = new LinearLayout(context));
    }

    public void setViewPager(final ViewPager pager) {
        tabs.removeAllViews();
        int n = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount(), pad = (int) (10 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < n; i++) {
            final int p = i;
            TextView t = new TextView(getContext());
            t.setText(pager.getAdapter().getPageTitle(i));
            t.setGravity(Gravity.CENTER);
            t.setPadding(pad, pad, pad, pad);
            t.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    pager.setCurrentItem(p);
                }
            });
            tabs.addView(t, new LinearLayout.LayoutParams(-2, -1, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            public void onPageSelected(int p) {
                select(p);
            }
        });
        select(pager.getCurrentItem());
    }

    private void select(int p) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(i == p);
            ((TextView) tabs.getChildAt(i)).setTextColor(i == p ? 0xff3bb020 : 0xff666666);
        }
    }
}
