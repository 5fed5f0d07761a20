/*
 * Message management screen with three child fragment tabs (`FrgTzh`, `FrgTixing`, `FrgBj`) in a
 * `DfMViewPager`, each paired with one radio button. The pager and the RadioGroup drive each
 * other, and each side detaches the other's listener during its update so that a change never
 * echoes back. An optional serializable "obj" extra picks the starting tab. The action bar adds a
 * right-hand entry that opens `FrgExWodexiaoxi`.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.framewidget.newMenu.DfMViewPager;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.view.ModelObj;

import java.util.ArrayList;

public class FrgExXiaoxiguanli extends BaseFrg implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {
    public RadioButton mRadioButton_tzh, mRadioButton_tx, mRadioButton_bj;
    public DfMViewPager mDfMViewPager;
    public RadioGroup mRadioGroup;
    /**
     * Shared by the adapter; insertion order in loaddata defines page indices 0 to 2, which
     * onCheckedChanged uses.
     */
    protected ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    public ModelObj obj;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_ex_xiaoxiguanli);
        // May be null when the caller passes no "obj" extra; then the pager stays on page 0.
        obj = (ModelObj) getActivity().getIntent().getSerializableExtra("obj");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mRadioButton_tzh = (RadioButton) findViewById(R.id.mRadioButton_tzh);
        mRadioButton_tx = (RadioButton) findViewById(R.id.mRadioButton_tx);
        mRadioButton_bj = (RadioButton) findViewById(R.id.mRadioButton_bj);
        mDfMViewPager = (DfMViewPager) findViewById(R.id.mDfMViewPager);
        mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
        mRadioGroup.setOnCheckedChangeListener(this);
        mDfMViewPager.setOnPageChangeListener(this);
    }


    public void loaddata() {
        fragments.add(new FrgTzh());
        fragments.add(new FrgTixing());
        fragments.add(new FrgBj());
        // The child fragment manager ties the page fragments to this fragment rather than to the
        // activity.
        mDfMViewPager.setAdapter(new MFragmentAdapter(getChildFragmentManager()));
        if (obj!=null){
            // The object's string form is parsed as the page index, so "2" opens the third tab; a
            // non-numeric value throws NumberFormatException.
            mDfMViewPager.setCurrentItem(Integer.valueOf(obj.object.toString()));
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        // The RadioGroup listener is removed during check() so onCheckedChanged does not move the
        // pager again.
        mRadioGroup.setOnCheckedChangeListener(null);
        // Assumes the i-th child of the RadioGroup is the button for page i.
        mRadioGroup.check(mRadioGroup.getChildAt(i).getId());
        mRadioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.mRadioButton_tzh:
                // Each case mutes the page listener while jumping, so onPageSelected does not
                // re-check the button that was just tapped.
                mDfMViewPager.setOnPageChangeListener(null);
                mDfMViewPager.setCurrentItem(0);
                mDfMViewPager.setOnPageChangeListener(this);
                break;
            case R.id.mRadioButton_tx:
                mDfMViewPager.setOnPageChangeListener(null);
                mDfMViewPager.setCurrentItem(1);
                mDfMViewPager.setOnPageChangeListener(this);
                break;
            case R.id.mRadioButton_bj:
                mDfMViewPager.setOnPageChangeListener(null);
                mDfMViewPager.setCurrentItem(2);
                mDfMViewPager.setOnPageChangeListener(this);
                break;
            default:
                break;
        }
    }

    /**
     * Runs the base setup first so that mHeadlayout is ready before the title, right text and
     * right click handler are set.
     */
    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("消息管理");
        mHeadlayout.setRText("消息");
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgExWodexiaoxi.class, TitleAct.class);
            }
        });
    }

    /**
     * Serves the pages straight from the shared fragments list, so the page count is always that
     * list's size.
     */
    public class MFragmentAdapter extends FragmentPagerAdapter {

        public MFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int arg0) {
            return fragments.get(arg0);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }
}
