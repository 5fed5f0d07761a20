/*
 * Fills the view from the bottom up to mHeight pixels, with a sine wave as the top edge. start()
 * begins an animation in which each onDraw shifts the wave phase and schedules the next frame 30
 * ms later. stop() only clears the flag, so the frame already posted still draws.
 */
package com.daltetia.ekzxkh.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Water with a moving sine wave on top, filled to the given height from the bottom. While
 * started, each drawing moves the wave on and asks for the next frame.
 */
public class DynamicWave extends View {
    private final Paint mWavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    /**
     * Water height in pixels from the bottom; values above the view height are clamped to the top.
     */
    private int mHeight;
    private float mOffset;
    private boolean starting;

    public DynamicWave(Context context) {
        super(context);
        mWavePaint.setColor(0x557BF12C);
    }

    public DynamicWave(Context context, AttributeSet attrs) {
        super(context, attrs);
        mWavePaint.setColor(0x557BF12C);
    }

    public void setHeight(int height) {
        mHeight = height;
        invalidate();
    }

    public void setWAVE_PAINT_COLOR(int color) {
        mWavePaint.setColor(color);
        invalidate();
    }

    public boolean isStarting() {
        return starting;
    }

    public void start() {
        starting = true;
        invalidate();
    }

    public void stop() {
        starting = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth(), h = getHeight();
        if (w == 0) {
            return;
        }
        // The amplitude is half of min(h, 20), so 10 px on any view at least 20 px tall. With h =
        // 300 and mHeight = 120, the wave is centred on y = 180.
        float top = Math.max(0, h - mHeight), amp = Math.min(h, 20) / 2f;
        mPath.reset();
        mPath.moveTo(0, h);
        // One full sine period spans the width, sampled every 4 px. The final lineTo(w, h) reaches
        // the right edge even when w is not a multiple of 4.
        for (int x = 0; x <= w; x += 4) {
            mPath.lineTo(x, top + amp * (float) Math.sin(2 * Math.PI * x / w + mOffset));
        }
        mPath.lineTo(w, h);
        mPath.close();
        canvas.drawPath(mPath, mWavePaint);
        if (starting) {
            mOffset += 0.15f;
            // At 0.15 rad per frame every 30 ms, the wave moves one period in about 42 frames, so
            // at least about 1.3 s.
            postInvalidateDelayed(30);
        }
    }
}
