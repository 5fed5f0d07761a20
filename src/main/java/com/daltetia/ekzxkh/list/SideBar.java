/*
 * Draws the 27 index labels in equal rows and maps a touch's Y position to a row. While a finger
 * is down, the bar is shaded, the touched label is highlighted and the listener hears each newly
 * reached label once. Lifting or cancelling clears the choice and the shading.
 */
package com.daltetia.ekzxkh.list;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical A-Z (and "#") index bar; touching or sliding over a letter reports it once per change.
 */
public class SideBar extends View {
    /**
     * The order here is both the drawing order and the index that onTouchEvent computes.
     */
    private static final String[] b = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
            "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    /**
     * Index of the highlighted label, or -1 when none is. A label is reported only when the
     * touched row differs from it.
     */
    private int choose = -1;
    private final Paint paint = new Paint();

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer division: on a 560 px bar each row is 20 px, and the last 20 px below "#" stay
        // empty.
        int singleHeight = getHeight() / b.length;
        paint.setAntiAlias(true);
        // The text is 70% of a row high but never under 10 px.
        paint.setTextSize(Math.max(10, singleHeight * 0.7f));
        for (int i = 0; i < b.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#f85515") : Color.parseColor("#666666"));
            // Each label is centred across the width, with its baseline 20% of a row above the
            // row's bottom.
            canvas.drawText(b[i], (getWidth() - paint.measureText(b[i])) / 2, singleHeight * (i + 1) - singleHeight * 0.2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On a 540 px bar, y = 100 gives 100 / 540 * 27 = 5, which is "F". A zero height gives -1,
        // and a Y outside the bar gives an out-of-range index; both are skipped below.
        int c = getHeight() <= 0 ? -1 : (int) (event.getY() / getHeight() * b.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            setBackgroundColor(Color.TRANSPARENT);
            choose = -1;
        } else {
            setBackgroundColor(0x22000000);
            if (c != choose && c >= 0 && c < b.length) {
                if (onTouchingLetterChangedListener != null) {
                    onTouchingLetterChangedListener.onTouchingLetterChanged(b[c]);
                }
                choose = c;
            }
        }
        invalidate();
        // Returning true keeps the view receiving the MOVE and UP events of the same gesture.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }
}
