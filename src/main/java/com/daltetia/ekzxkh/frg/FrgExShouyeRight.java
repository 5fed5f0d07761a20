/*
 * Hosts two child pages, FrgExRight1 and FrgExRight2, inside a SlidingFragment and keeps a bottom
 * RadioGroup in sync with them. Selecting a radio button moves the pager, and a page change checks
 * the matching button. Both paths set the bottom bar colour: white for page 0, "#f2f2f2" for page
 * 1. `loaddata` must run after `findVMethod`, because the page callbacks use `mRadioGroup` and
 * `mLinearLayout_bottom`.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.framewidget.newMenu.OnPageSelset;
import com.framewidget.newMenu.SlidingFragment;
import com.daltetia.ekzxkh.R;

import java.util.ArrayList;
import java.util.List;

public class FrgExShouyeRight extends BaseFrg implements OnPageSelset, RadioGroup.OnCheckedChangeListener {
    public RadioButton mRadioButton_1, mRadioButton_2;
    public LinearLayout mLinearLayout_content, mLinearLayout_bottom;
    public RadioGroup mRadioGroup;
    public SlidingFragment mSlidingFragment;
    public FragmentManager fragmentManager;
    public List<View> views;

    {
        views = new ArrayList<View>();
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_ex_shouye_right);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mRadioButton_1 = (RadioButton) findViewById(R.id.mRadioButton_1);
        mRadioButton_2 = (RadioButton) findViewById(R.id.mRadioButton_2);
        mLinearLayout_content = (LinearLayout) findViewById(R.id.mLinearLayout_content);
        mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
        mLinearLayout_bottom = (LinearLayout) findViewById(R.id.mLinearLayout_bottom);

        mRadioGroup.setOnCheckedChangeListener(this);
    }


    public void loaddata() {
        // The SlidingFragment is added through the child fragment manager and put on the back
        // stack, so its lifetime follows this fragment.
        mSlidingFragment = new SlidingFragment(this);
        fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.mLinearLayout_content, mSlidingFragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
        // Page order here sets the indices 0 and 1 that goWhere, OnPageSelseTed and the radio
        // cases rely on.
        mSlidingFragment.addContentView(new FrgExRight1(), "", R.drawable.ic_launcher);
        mSlidingFragment.addContentView(new FrgExRight2(), "", R.drawable.ic_launcher);

        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        mSlidingFragment.setFadeDegree(0.5f);
        mSlidingFragment.setOffscreenPageLimit(4);
        mSlidingFragment.toogleBottomBar(false);
    }


    /**
     * Relies on the n-th child of mRadioGroup matching page n.
     */
    @Override
    public void OnPageSelseTed(int arg0) {
        // The listener is detached while checking, so check() does not call onCheckedChanged and
        // trigger a second goWhere for a page that is already showing.
        mRadioGroup.setOnCheckedChangeListener(null);
        mRadioGroup.check(mRadioGroup.getChildAt(arg0).getId());
        mRadioGroup.setOnCheckedChangeListener(this);
        switch (arg0) {
            case 0:
                mLinearLayout_bottom.setBackgroundColor(Color.parseColor("#ffffff"));
                break;
            case 1:
                mLinearLayout_bottom.setBackgroundColor(Color.parseColor("#f2f2f2"));
                break;
            default:
                break;
        }

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.mRadioButton_1:
                mSlidingFragment.goWhere(0);
                mLinearLayout_bottom.setBackgroundColor(Color.parseColor("#ffffff"));
                break;
            case R.id.mRadioButton_2:
                mSlidingFragment.goWhere(1);
                mLinearLayout_bottom.setBackgroundColor(Color.parseColor("#f2f2f2"));
                break;
            default:
                break;
        }
    }

    /**
     * Message 0 returns to the first page and restores its white bottom bar.
     */
    @Override
    public void disposeMsg(int what, Object o) {
        switch (what) {
            case 0:
                mSlidingFragment.goWhere(0);
                mLinearLayout_bottom.setBackgroundColor(Color.parseColor("#ffffff"));
                break;

            default:
                break;
        }
    }
}
