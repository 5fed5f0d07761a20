// Stand-in for the framewidget library's FrgPubBianJi: edits one text (extras "data","hint","max") and "保存" in the title bar sends sentAll(from, EDT, text).
package com.framewidget.frg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.framewidget.view.Headlayout;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.ActionBar;

public class FrgPubBianJi extends MFragment {
    private EditText edit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saved) {
        ViewGroup content = (ViewGroup) super.onCreateView(inflater, container, saved);
        if (content.getChildCount() > 0) return content;
        Intent in = getActivity().getIntent();
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        edit = new EditText(getContext());
        int max = in.getIntExtra("max", 0);
        if (max > 0) edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        edit.setHint(in.getStringExtra("hint"));
        edit.setText(in.getStringExtra("data"));
        root.addView(edit, new LinearLayout.LayoutParams(-1, -2));
        content.addView(root);
        return content;
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        Headlayout head = new Headlayout(context);
        head.setTitle(getActivity().getIntent().getStringExtra("hint"));
        head.setGoBack(getActivity());
        head.setRText("保存");
        head.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = getActivity().getIntent();
                Frame.HANDLES.sentAll(in.getStringExtra("from"), in.getIntExtra("EDT", 0), edit.getText().toString());
                finish();
            }
        });
        ((ViewGroup) actionBar).addView(head);
    }
}
