// Stand-in for the framewidget library's FrgPtDetail: a web page fragment showing extra "url" under a title bar with extra "title".
package com.framewidget.frg;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.framewidget.view.Headlayout;
import com.mdx.framework.activity.MFragment;

public class FrgPtDetail extends MFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saved) {
        ViewGroup content = (ViewGroup) super.onCreateView(inflater, container, saved);
        if (content.getChildCount() > 0) return content;
        Intent in = getActivity().getIntent();
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        Headlayout head = new Headlayout(getContext());
        head.setTitle(in.getStringExtra("title"));
        head.setGoBack(getActivity());
        root.addView(head, new LinearLayout.LayoutParams(-1, -2));
        WebView web = new WebView(getContext());
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(in.getStringExtra("url"));
        root.addView(web, new LinearLayout.LayoutParams(-1, 0, 1));
        content.addView(root);
        return content;
    }
}
