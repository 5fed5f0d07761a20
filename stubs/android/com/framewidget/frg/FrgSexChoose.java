// Stand-in for the framewidget library's FrgSexChoose: two rows 男/女; a tap sends sentAll(from, 100, choice) and closes.
package com.framewidget.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.framewidget.view.Headlayout;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.ActionBar;

public class FrgSexChoose extends MFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saved) {
        ViewGroup content = (ViewGroup) super.onCreateView(inflater, container, saved);
        if (content.getChildCount() > 0) return content;
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        for (final String sex : new String[]{"男", "女"}) {
            TextView row = new TextView(getContext());
            row.setText(sex);
            row.setTextSize(16);
            row.setPadding(pad, pad, pad, pad);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Frame.HANDLES.sentAll(getActivity().getIntent().getStringExtra("from"), 100, sex);
                    finish();
                }
            });
            root.addView(row, new LinearLayout.LayoutParams(-1, -2));
        }
        content.addView(root);
        return content;
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        Headlayout head = new Headlayout(context);
        head.setTitle("性别");
        head.setGoBack(getActivity());
        ((ViewGroup) actionBar).addView(head);
    }
}
