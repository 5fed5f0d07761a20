/*
 * Shows one tab per disease category, using a list fetched from the server. create sets the
 * layout, initView finds the views and sets up the header, and loaddata starts the request. The
 * callback getDiseaseCategory then attaches a pager adapter and binds the tab indicator to it.
 * Each tab is a FrgSickness given its category's id under "id" and titled with the category's
 * title.
 */
package com.daltetia.ekzxkh.act;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.framewidget.view.Headlayout;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.viewpagerindicator.TabPageIndicator;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.frg.FrgSickness;
import com.daltetia.fx.proto.MCategory;
import com.daltetia.fx.proto.MCategoryList;

import java.util.List;

public class ActSickness extends BaseAct {
    public Headlayout mHeadlayout;
    public TabPageIndicator indicator;
    public ViewPager mViewPager;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.act_sickness);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
        mHeadlayout.setTitle("疾病调理");
        mHeadlayout.setLeftBackground(R.drawable.ekzx_bt_fanhui_n);
        mHeadlayout.setGoBack(this);

    }

    private void findVMethod() {
        indicator = (TabPageIndicator) findViewById(R.id.indicator);
        mViewPager = (ViewPager) findViewById(R.id.mViewPager);
        mHeadlayout = (com.framewidget.view.Headlayout) findViewById(R.id.mHeadlayout);
    }

    public void loaddata() {
        // The response is passed to the method named "getDiseaseCategory" on this activity, so
        // that name must match the callback below.
        ApisFactory.getApiMDiseaseCategoryList().load(getContext(), this, "getDiseaseCategory");
    }

    public void getDiseaseCategory(MCategoryList data, Son s) {
        // Tabs follow the order of data.list; if the list is null, getCount returns 0 and no pages
        // appear.
        mViewPager.setAdapter(new MyAdapter(getSupportFragmentManager(), data.list));
        indicator.setViewPager(mViewPager);
    }

    class MyAdapter extends FragmentPagerAdapter {
        List<MCategory> list;

        public MyAdapter(FragmentManager fm, List<MCategory> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int arg0) {
            Fragment fragment = new FrgSickness();
            Bundle bundle = new Bundle();
            // Only the id is passed; the fragment gets nothing else about its category.
            bundle.putString("id", list.get(arg0).id);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list.get(position).title;
        }
    }
}
