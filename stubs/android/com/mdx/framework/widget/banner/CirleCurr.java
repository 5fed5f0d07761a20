// Stand-in for the com.mdx.framework library: CirleCurr, a banner pager over an MAdapter with indicator dots.
package com.mdx.framework.widget.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;

public class CirleCurr extends ViewPager {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int fillColor = 0xffffffff, pageColor = 0x77000000;

    public CirleCurr(Context context) {
        super(context);
    }

    public CirleCurr(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFillColor(int color) {
        fillColor = color;
        invalidate();
    }

    public void setPageColor(int color) {
        pageColor = color;
        invalidate();
    }

    public void setAdapter(final MAdapter<?> a) {
        setAdapter(new PagerAdapter() {
            public int getCount() {
                return a.getCount();
            }

            public boolean isViewFromObject(View v, Object o) {
                return v == o;
            }

            public Object instantiateItem(ViewGroup g, int p) {
                View v = a.getView(p, null, g);
                g.addView(v);
                return v;
            }

            public void destroyItem(ViewGroup g, int p, Object o) {
                g.removeView((View) o);
            }
        });
    }

    @Override
    protected void dispatchDraw(Canvas c) {
        super.dispatchDraw(c);
        int n = getAdapter() == null ? 0 : getAdapter().getCount();
        float r = 3 * getResources().getDisplayMetrics().density;
        for (int i = 0; i < n; i++) {
            paint.setColor(i == getCurrentItem() ? fillColor : pageColor);
            c.drawCircle(getScrollX() + getWidth() / 2f + (i - (n - 1) / 2f) * 4 * r, getHeight() - 3 * r, r, paint);
        }
    }
}
