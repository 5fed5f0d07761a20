// Stand-in for the framewidget library's SlidingFragment: a content area showing one of the added fragments and a bottom tab row.
package com.framewidget.newMenu;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SlidingFragment extends Fragment {
    private final OnPageSelset listener;
    private final List<Fragment> pages = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private final List<Integer> icons = new ArrayList<>();
    private LinearLayout bar;
    private FrameLayout content;
    private int current = -1, last = 0, wanted = 0, limit = 0;
    private boolean barShown = true;

    public SlidingFragment(OnPageSelset listener) { this.listener = listener; }

    public void addContentView(Fragment page, String title, int icon) {
        pages.add(page);
        titles.add(title);
        icons.add(icon);
        if (bar != null) addTab(pages.size() - 1);
    }

    public void setFadeDegree(float f) { }

    /** Pages within n of the shown one are created with it, hidden, as a pager keeps them. */
    public void setOffscreenPageLimit(int n) { limit = n; }

    public void toogleBottomBar(boolean show) {
        barShown = show;
        if (bar != null) bar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void goBack() { goWhere(last); }

    public void goWhere(int index) {
        if (content == null || !isAdded()) { wanted = index; return; }
        if (index == current || index < 0 || index >= pages.size()) return;
        FragmentTransaction t = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < pages.size(); i++) {
            Fragment f = pages.get(i);
            if (i == index || !f.isAdded() && Math.abs(i - index) > limit) continue;
            if (!f.isAdded()) t.add(content.getId(), f);
            t.hide(f);
        }
        Fragment p = pages.get(index);
        boolean again = p.isAdded();
        if (again) t.show(p); else t.add(content.getId(), p);
        t.commitNowAllowingStateLoss();
        int prev = current;
        if (prev >= 0) last = prev;
        current = index;
        for (int i = 0; i < bar.getChildCount(); i++) bar.getChildAt(i).setSelected(i == index);
        if (p instanceof ICallback) ((ICallback) p).dataLoad_ICallback();
        if (listener != null && prev >= 0) listener.OnPageSelseTed(index);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saved) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        content = new FrameLayout(getActivity());
        content.setId(View.generateViewId());
        root.addView(content, new LinearLayout.LayoutParams(-1, 0, 1));
        bar = new LinearLayout(getActivity());
        root.addView(bar, new LinearLayout.LayoutParams(-1, -2));
        for (int i = 0; i < pages.size(); i++) addTab(i);
        toogleBottomBar(barShown);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle saved) {
        current = -1;
        goWhere(wanted);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        wanted = Math.max(current, 0);
        content = null;
        bar = null;
    }

    private void addTab(final int i) {
        TextView tab = new TextView(getActivity());
        tab.setText(titles.get(i));
        tab.setGravity(Gravity.CENTER);
        tab.setCompoundDrawablesWithIntrinsicBounds(0, icons.get(i), 0, 0);
        tab.setSelected(i == current);
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { goWhere(i); }
        });
        bar.addView(tab, new LinearLayout.LayoutParams(0, -2, 1));
    }
}
