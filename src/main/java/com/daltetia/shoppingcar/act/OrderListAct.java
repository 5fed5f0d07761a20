/*
 * Shows orders in six swipeable tabs, one OrderListFragment per status value, kept in step with a
 * row of radio buttons. The intent's "type" extra picks the starting tab by checking the radio
 * child at that index, which fires onCheckedChanged and moves the pager. Swiping works the other
 * way: onPageSelected checks the matching radio child with the listener detached, then broadcasts
 * code 1001 with that page's status value to handlers registered as "OrderListFragment".
 */
package com.daltetia.shoppingcar.act;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.MViewPager;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.fragment.OrderListFragment;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

import java.util.ArrayList;

/**
 * 类描述：订单列表act
 */
public class OrderListAct extends MActivity implements
        ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {
    /**
     * A fragment's index in this list is its pager position; the last position, 5, holds status 6,
     * so position and status match for every page but that one.
     */
    protected ArrayList<MFragment> fragments = new ArrayList<MFragment>();
    private ItemCartHeadLayout head;
    private MViewPager mMViewPager;
    private int type;
    private RadioGroup orderlist_radiog;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.act_orderlist);
        // Defaults to 0, the first tab, and is used as a radio child index, so it must lie in 0..5
        // because getChildAt returns null outside the group's children.
        type = this.getIntent().getIntExtra("type", 0);

        head = (ItemCartHeadLayout) findViewById(R.id.head);
        head.setTitle("订单列表");
        head.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                getActivity().finish();
            }
        });

        mMViewPager = (MViewPager) this.findViewById(R.id.frame_content);
        orderlist_radiog = (RadioGroup) findViewById(R.id.orderlist_radiog);
        orderlist_radiog.setOnCheckedChangeListener(this);
        mMViewPager.setOnPageChangeListener(this);

        // 初始化fragment
        fragments.add(new OrderListFragment(0));
        fragments.add(new OrderListFragment(1));
        fragments.add(new OrderListFragment(2));
        fragments.add(new OrderListFragment(3));
        fragments.add(new OrderListFragment(4));
        fragments.add(new OrderListFragment(6));

        mMViewPager.setAdapter(new MFragmentAdapter(getSupportFragmentManager()));

        // fragment选中
        orderlist_radiog.check(orderlist_radiog.getChildAt(type).getId());

    }

    /**
     * Serves the shared fragments list directly, so pager positions follow the list order built in
     * create.
     */
    public class MFragmentAdapter extends FragmentPagerAdapter {

        public MFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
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

    @Override
    public void onCheckedChanged(RadioGroup group, int arg1) {
        // Maps each radio button id to a pager position; ids not listed leave the pager where it
        // is.
        if (arg1 == R.id.orderlist_rdiobtnall) {
            mMViewPager.setCurrentItem(0);
        } else if (arg1 == R.id.orderlist_rdiobtndaifukuan) {
            mMViewPager.setCurrentItem(1);
        } else if (arg1 == R.id.orderlist_rdiobtndaifahuo) {
            mMViewPager.setCurrentItem(2);
        } else if (arg1 == R.id.orderlist_rdiobtndaishouhuo) {
            mMViewPager.setCurrentItem(3);
        } else if (arg1 == R.id.orderlist_rdiobtndaipingjia) {
            mMViewPager.setCurrentItem(4);
        } else if (arg1 == R.id.orderlist_rdiobtntuikuan) {
            mMViewPager.setCurrentItem(5);
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int arg0) {
        // The listener is removed around check so that syncing the buttons does not call
        // onCheckedChanged and set the pager page again.
        orderlist_radiog.setOnCheckedChangeListener(null);
        orderlist_radiog.check(orderlist_radiog.getChildAt(arg0).getId());
        orderlist_radiog.setOnCheckedChangeListener(this);
		// Pages 0 to 4 send their own position, while page 5 sends 6, the status its fragment was
		// built with.
		switch (arg0) {
		case 0:
			Frame.HANDLES.sentAll("OrderListFragment", 1001, 0);
			break;
		case 1:
			Frame.HANDLES.sentAll("OrderListFragment", 1001, 1);
			break;
		case 2:
			Frame.HANDLES.sentAll("OrderListFragment", 1001, 2);
			break;
		case 3:
			Frame.HANDLES.sentAll("OrderListFragment", 1001, 3);
			break;
		case 4:
			Frame.HANDLES.sentAll("OrderListFragment", 1001, 4);
			break;
		case 5:
			Frame.HANDLES.sentAll("OrderListFragment", 1001, 6);
			break;
		default:
			break;
		}
    }

}
