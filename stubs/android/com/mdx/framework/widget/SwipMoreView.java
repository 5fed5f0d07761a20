// Stand-in for the com.mdx.framework library: SwipMoreView, a row whose moreView shows on a horizontal swipe.
package com.mdx.framework.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public abstract class SwipMoreView extends FrameLayout {
    private float downX;

    public SwipMoreView(Context context) {
        super(context);
    }

    public abstract View moreView();

    public abstract View swipView();

    public abstract boolean swipLeftAble();

    public abstract boolean swipRightAble();

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (moreView() != null) moreView().setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float dx = ev.getX() - downX, min = 24 * getResources().getDisplayMetrics().density;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) downX = ev.getX();
        else if (ev.getAction() == MotionEvent.ACTION_MOVE && moreView() != null && Math.abs(dx) > min) {
            moreView().setVisibility((dx < 0 ? swipLeftAble() : swipRightAble()) ? VISIBLE : GONE);
        }
        return false;
    }
}
