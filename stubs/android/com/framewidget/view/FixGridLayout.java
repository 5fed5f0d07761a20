// Stand-in for the framewidget library's FixGridLayout: a flow layout that wraps children into rows.
package com.framewidget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FixGridLayout extends ViewGroup {
    private int col, line;

    public FixGridLayout(Context c) { super(c); }

    public FixGridLayout(Context c, AttributeSet a) { super(c, a); }

    public void setDividerCol(int px) { col = px; requestLayout(); }

    public void setDividerLine(int px) { line = px; requestLayout(); }

    @Override
    protected void onMeasure(int ws, int hs) {
        int max = MeasureSpec.getSize(ws) - getPaddingLeft() - getPaddingRight();
        if (MeasureSpec.getMode(ws) == MeasureSpec.UNSPECIFIED) max = Integer.MAX_VALUE;
        int x = 0, y = 0, rowH = 0, wide = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v.getVisibility() == GONE) continue;
            measureChild(v, ws, hs);
            int cw = v.getMeasuredWidth(), ch = v.getMeasuredHeight();
            if (x > 0 && x + cw > max) { y += rowH + line; x = 0; rowH = 0; }
            x += cw + col;
            rowH = Math.max(rowH, ch);
            wide = Math.max(wide, x - col);
        }
        setMeasuredDimension(resolveSize(wide + getPaddingLeft() + getPaddingRight(), ws),
                resolveSize(y + rowH + getPaddingTop() + getPaddingBottom(), hs));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int max = r - l - getPaddingRight(), x = getPaddingLeft(), y = getPaddingTop(), rowH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v.getVisibility() == GONE) continue;
            int cw = v.getMeasuredWidth(), ch = v.getMeasuredHeight();
            if (x > getPaddingLeft() && x + cw > max) { y += rowH + line; x = getPaddingLeft(); rowH = 0; }
            v.layout(x, y, x + cw, y + ch);
            x += cw + col;
            rowH = Math.max(rowH, ch);
        }
    }
}
