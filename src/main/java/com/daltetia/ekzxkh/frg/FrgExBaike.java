/*
 * Shows a three-level encyclopedia category browser: a horizontal row of top-level tabs, a left
 * list of second-level categories and a right list of third-level entries under a header view.
 * Loading is chained. loaddata asks for level one, and MBaikeCategoryList1 builds the tabs and
 * requests level two for the first tab. MBaikeCategoryList2 fills the left list and requests level
 * three for its first item, and MBaikeCategoryList3 fills the right list. The string passed to
 * each load call matches the handler method below that takes the response, and mMCategory_2 and
 * position_xuanzhong carry the selection between these steps and the click handlers.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.ada.AdaEkbaikeLeft;
import com.daltetia.ekzxkh.ada.AdaEkbaikeRight;
import com.daltetia.ekzxkh.item.EkBaikeTop;
import com.daltetia.ekzxkh.item.EkbaikeRightTp;
import com.daltetia.fx.proto.MCategory;
import com.daltetia.fx.proto.MCategoryList;

public class FrgExBaike extends BaseFrg {

    public MPageListView mMPageListView;
    public MPageListView mMPageListView2;
    public LinearLayout mLinearLayout_content;
    public HorizontalScrollView mHorizontalScrollView;

    /**
     * Index of the highlighted top-level tab; it starts at 0, so the first tab is highlighted on
     * the first load, and it keeps its value when the tab row is rebuilt.
     */
    int position_xuanzhong;
    /**
     * Header placed above the right list; MBaikeCategoryList3 fills it through its EkbaikeRightTp
     * tag.
     */
    public View view_top;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_ex_baike);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        // what 0 requests the second level for the category id given as obj's string form; what 1
        // takes an MCategory, makes it the current second-level category and requests its third
        // level, so the right header and list follow that choice.
        switch (what) {
            case 0:
                ApisFactory.getApiMBaikeCategoryList().load(getContext(), this, "MBaikeCategoryList2", obj.toString());
                break;
            case 1:
                mMCategory_2 = (MCategory) obj;
                ApisFactory.getApiMBaikeCategoryList().load(getContext(), this, "MBaikeCategoryList3", mMCategory_2.id);
                break;
            default:
                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        mMPageListView2 = (MPageListView) findViewById(R.id.mMPageListView2);
        mLinearLayout_content = (LinearLayout) findViewById(R.id.mLinearLayout_content);
        mHorizontalScrollView = (HorizontalScrollView) findViewById(R.id.mHorizontalScrollView);
        // The header is inflated once here and reused for every level-three response rather than
        // rebuilt each time.
        view_top = EkbaikeRightTp.getView(getContext(), null);
        mMPageListView2.addHeaderView(view_top);
        //关闭水平边缘渐隐效果
        mHorizontalScrollView.setHorizontalFadingEdgeEnabled(false);
    }

    public void loaddata() {
        //一级分类
        ApisFactory.getApiMBaikeCategoryList().load(getContext(), this, "MBaikeCategoryList1");
    }


    /**
     * Second-level category whose details go into the right header; it must be set before the
     * level-three response arrives, which both MBaikeCategoryList2 and disposeMsg case 1 do before
     * loading.
     */
    public MCategory mMCategory_2;

    public void MBaikeCategoryList1(final Son son) {
        final MCategoryList mMCategoryList = (MCategoryList) son.getBuild();
        // Clearing first keeps child index i equal to list index i, which the click handler's
        // highlight loop relies on when it reads list.get(i) for each child.
        mLinearLayout_content.removeAllViews();
        for (int i = 0; i < mMCategoryList.list.size(); i++) {
            View view = EkBaikeTop.getView(getContext(), null);
            if (position_xuanzhong == i) {
                ((EkBaikeTop) view.getTag()).set(mMCategoryList.list.get(i), true);
            } else {
                ((EkBaikeTop) view.getTag()).set(mMCategoryList.list.get(i), false);
            }
            final int position = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a tab requests its second level, then re-marks every tab so only the
                    // tapped one is selected; with three tabs and a tap on index 2, child 2 is set
                    // true and children 0 and 1 false.
                    ApisFactory.getApiMBaikeCategoryList().load(getContext(), FrgExBaike.this, "MBaikeCategoryList2", mMCategoryList.list.get(position).id);
                    position_xuanzhong = position;
                    for (int i = 0; i < mLinearLayout_content.getChildCount(); i++) {
                        View view = mLinearLayout_content.getChildAt(i);
                        if (position_xuanzhong == i) {
                            ((EkBaikeTop) view.getTag()).set(mMCategoryList.list.get(i), true);
                        } else {
                            ((EkBaikeTop) view.getTag()).set(mMCategoryList.list.get(i), false);
                        }
                    }
                }
            });
            mLinearLayout_content.addView(view);
        }

        //默认选择第一项，找出第一项二级分类
        if (mMCategoryList.list.size() > 0) {
            ApisFactory.getApiMBaikeCategoryList().load(getContext(), this, "MBaikeCategoryList2", mMCategoryList.list.get(0).id);
        }
    }

    public void MBaikeCategoryList2(Son son) {
        final MCategoryList mMCategoryList = (MCategoryList) son.getBuild();
        // A non-empty result shows both lists and auto-selects the first second-level item; an
        // empty one hides both lists, and no level-three request is made.
        if (mMCategoryList.list.size() > 0) {
            mMPageListView2.setVisibility(View.VISIBLE);
            mMPageListView.setVisibility(View.VISIBLE);
            mMPageListView.setAdapter(new AdaEkbaikeLeft(getContext(), mMCategoryList.list));
            // Stored before the level-three request so that MBaikeCategoryList3 fills the header
            // with this same item.
            mMCategory_2 = mMCategoryList.list.get(0);
            ApisFactory.getApiMBaikeCategoryList().load(getContext(), this, "MBaikeCategoryList3", mMCategoryList.list.get(0).id);
        } else //没有子分类，左右列表都不显示
        {
            mMPageListView2.setVisibility(View.GONE);
            mMPageListView.setVisibility(View.GONE);
        }
    }

    public void MBaikeCategoryList3(Son son) {
        final MCategoryList mMCategoryList = (MCategoryList) son.getBuild();
        ((EkbaikeRightTp) view_top.getTag()).set(mMCategory_2);
        mMPageListView2.setAdapter(new AdaEkbaikeRight(getContext(), mMCategoryList.list));
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("百科");
    }
}
