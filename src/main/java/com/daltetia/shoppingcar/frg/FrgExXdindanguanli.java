/*
 * Builds one OrderListFragmentEk per entry of STATES, all filtered by the intent's "type", and
 * pages them in an MViewPager kept in step with a RadioGroup of tabs. A tab click moves the pager
 * to that tab's index, and a page change checks the tab at the same index. The order of STATES
 * must therefore match the order of the radio buttons.
 */
package com.daltetia.shoppingcar.frg;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.daltetia.ekzxkh.frg.BaseFrg;
import com.daltetia.shoppingcar.R;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MViewPager;

import java.util.ArrayList;

/**
 * Order management: the orders of "type" (0 all, 1 goods, 2 services) in tabs by state, each an
 * OrderListFragmentEk (all, to pay, to ship, to receive, to comment, refunds).
 */
public class FrgExXdindanguanli extends BaseFrg implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {
    /**
     * Index i of both the pager and the tabs maps to STATES[i]; the sixth tab gets state 6, and no
     * tab has state 5.
     */
    public static final int[] STATES = {0, 1, 2, 3, 4, 6};
    public RadioGroup mRadioGroup;
    public MViewPager mMViewPager;
    protected ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private int type;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_ex_xdindanguanli);
        // A missing extra gives 0, which means the all-orders list and title.
        type = getActivity().getIntent().getIntExtra("type", 0);
        mRadioGroup = (RadioGroup) findViewById(R.id.orderlist_radiog);
        mMViewPager = (MViewPager) findViewById(R.id.frame_content);
        for (int state : STATES) {
            fragments.add(new OrderListFragmentEk(state, type));
        }
        mMViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // The first tab is checked before the listener is attached, so this does not move the
        // pager.
        mRadioGroup.check(mRadioGroup.getChildAt(0).getId());
        mRadioGroup.setOnCheckedChangeListener(this);
        mMViewPager.setOnPageChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Converts the checked button's id to its child index, which is also the page index.
        mMViewPager.setCurrentItem(group.indexOfChild(group.findViewById(checkedId)));
    }

    @Override
    public void onPageSelected(int i) {
        // The listener is removed while checking, so the resulting change does not call
        // setCurrentItem back on the pager.
        mRadioGroup.setOnCheckedChangeListener(null);
        mRadioGroup.check(mRadioGroup.getChildAt(i).getId());
        mRadioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        // type is read in create; if this runs first, the field is still 0 and the all-orders
        // title shows.
        mHeadlayout.setTitle(type == 1 ? "商城订单" : type == 2 ? "服务订单" : "全部订单");
    }
}
