// Stand-in for the framewidget library's Headlayout: a title bar with a left (back) button, a centred title and a right button/text.
package com.framewidget.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Headlayout extends FrameLayout {
    public View btn_right;
    public TextView mTextView_right;
    private TextView left, title;

    public Headlayout(Context c) { this(c, null); }

    public Headlayout(Context c, AttributeSet a) {
        super(c, a);
        int p = (int) (10 * getResources().getDisplayMetrics().density);
        setMinimumHeight(p * 48 / 10);
        left = new TextView(c);
        left.setText("〈");
        left.setTextSize(18);
        left.setGravity(Gravity.CENTER);
        left.setPadding(p, 0, p, 0);
        addView(left, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.LEFT | Gravity.CENTER_VERTICAL));
        title = new TextView(c);
        title.setTextSize(18);
        title.setSingleLine(true);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        LinearLayout right = new LinearLayout(c);
        right.setGravity(Gravity.CENTER_VERTICAL);
        right.setPadding(p, 0, p, 0);
        mTextView_right = new TextView(c);
        mTextView_right.setVisibility(GONE);
        right.addView(mTextView_right);
        btn_right = new ImageView(c);
        btn_right.setVisibility(GONE);
        right.addView(btn_right);
        addView(right, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.RIGHT | Gravity.CENTER_VERTICAL));
    }

    public void setTitle(String s) { title.setText(s); }

    public void setLeftBackground(int res) { left.setText(""); left.setBackgroundResource(res); }

    public void setGoBack(final Activity act) {
        left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) { act.finish(); }
        });
    }

    public void setLeftOnclicker(OnClickListener l) { left.setOnClickListener(l); }

    public void setRightBacgroud(int res) { btn_right.setBackgroundResource(res); btn_right.setVisibility(VISIBLE); }

    public void setRightOnclicker(OnClickListener l) { btn_right.setOnClickListener(l); mTextView_right.setOnClickListener(l); }

    public void setRText(String s) { mTextView_right.setText(s); mTextView_right.setVisibility(VISIBLE); }

    public void setRTColor(int color) { mTextView_right.setTextColor(color); }

    public void setRightGone() { btn_right.setVisibility(GONE); mTextView_right.setVisibility(GONE); }
}
