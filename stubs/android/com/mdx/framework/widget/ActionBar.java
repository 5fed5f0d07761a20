// Stand-in for the com.mdx.framework library: ActionBar, the title bar of TitleAct (back + activity title until a page adds its own view).
package com.mdx.framework.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActionBar extends FrameLayout {
    private final LinearLayout bar;

    public ActionBar(Context context) {
        this(context, null);
    }

    public ActionBar(final Context context, AttributeSet attrs) {
        super(context, attrs);
        bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        TextView back = new TextView(context), title = new TextView(context);
        back.setText("〈");
        back.setPadding(pad, pad, pad, pad);
        back.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (context instanceof Activity) ((Activity) context).finish();
            }
        });
        title.setText(context instanceof Activity ? ((Activity) context).getTitle() : "");
        bar.addView(back);
        bar.addView(title);
        addView(bar);
    }

    /** A page's own title view replaces the default back/title row. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child != bar && bar.getParent() == this) removeView(bar);
    }
}
