/*
 * A RelativeLayout title bar with a back text on the left, a black centred title, and on the right
 * a container holding a hidden text. Screens set the title and the back action through setters,
 * and reach the right side through getBtn_right and getmTextView_right.
 */
package com.daltetia.shoppingcar.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Title bar of the cart screens: back on the left, title, and a right text ("编辑全部", hidden
 * until a screen shows it) inside the right button area.
 */
public class ItemCartHeadLayout extends RelativeLayout {
    private TextView mTextView_left, mTextView_title, mTextView_right;
    private LinearLayout btn_right;

    public ItemCartHeadLayout(Context context) {
        this(context, null);
    }

    public ItemCartHeadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // p is 12dp and the minimum height is four times that: at density 2, p is 24 pixels and
        // the bar is at least 96.
        int p = (int) (12 * context.getResources().getDisplayMetrics().density);
        setMinimumHeight(4 * p);
        mTextView_left = add(new TextView(context), ALIGN_PARENT_LEFT, p);
        mTextView_left.setText("返回");
        mTextView_title = add(new TextView(context), CENTER_IN_PARENT, p);
        mTextView_title.setTextColor(Color.BLACK);
        // The right container gets no padding of its own; the text inside carries it, so the whole
        // padded area belongs to btn_right.
        btn_right = add(new LinearLayout(context), ALIGN_PARENT_RIGHT, 0);
        mTextView_right = new TextView(context);
        mTextView_right.setPadding(p, p, p, p);
        mTextView_right.setText("编辑全部");
        mTextView_right.setVisibility(GONE);
        btn_right.addView(mTextView_right);
    }

    /**
     * Gives each child wrap-content size, the given side rule plus vertical centring, and even
     * padding; text views also get centred text.
     */
    private <T extends View> T add(T v, int rule, int p) {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(rule);
        lp.addRule(CENTER_VERTICAL);
        v.setPadding(p, p, p, p);
        if (v instanceof TextView) ((TextView) v).setGravity(Gravity.CENTER);
        addView(v, lp);
        return v;
    }

    public void setTitle(String title) {
        mTextView_title.setText(title);
    }

    public void setLeftClickListener(View.OnClickListener l) {
        mTextView_left.setOnClickListener(l);
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden back text takes no room.
     */
    public void setLeftVis(boolean visible) {
        mTextView_left.setVisibility(visible ? VISIBLE : GONE);
    }

    public View getBtn_right() {
        return btn_right;
    }

    public TextView getmTextView_right() {
        return mTextView_right;
    }
}
