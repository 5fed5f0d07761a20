/*
 * Shows one MMiniGoods, read from the host activity's intent extra "mMMiniGoods", as a two-page
 * pager and adds a share action to the header. create reads the extra before it builds the views,
 * so the pager pages and the share handler all see the same object. The adapter hands that object
 * to each page's constructor.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.framewidget.F;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MVViewPager;
import com.daltetia.ekzxkh.R;
import com.daltetia.fx.proto.MMiniGoods;

import java.util.ArrayList;

public class FrgExKechengDetail extends BaseFrg {
	public MVViewPager mviewPage;
	public MMiniGoods mMMiniGoods;

	@Override
	protected void create(Bundle savedInstanceState) {
		mMMiniGoods=(MMiniGoods)getActivity().getIntent().getSerializableExtra("mMMiniGoods");
		setContentView(R.layout.frg_ex_kecheng_detail);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		mviewPage = (MVViewPager) findViewById(R.id.mviewPage);
	}

	public void loaddata() {
		// The pages are managed by this fragment's child fragment manager.
		mviewPage.setAdapter(new MyAdapter(getChildFragmentManager()));
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("课程详情");
		mHeadlayout.setRText("分享");
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Shares three things: a download link keyed by logo, a detail-page link keyed by
				// id, and the title followed by oldPrice as the text. mMMiniGoods is read when the
				// button is tapped.
				F.getShare(getContext(),BaseConfig.getUri() + "/download.do?id="+mMMiniGoods.logo,BaseConfig.getUri() + "/m/jy/detail/" + mMMiniGoods.id,  mMMiniGoods.title+"简介："+mMMiniGoods.oldPrice,"");
			}
		});
	}

	/**
	 * Builds both pages once, when the adapter is made, so getItem returns the same two instances
	 * and getCount is 2. Position 0 is the top page and position 1 is the bottom page.
	 */
	public class MyAdapter extends FragmentStatePagerAdapter {
		ArrayList<Fragment> fragmentlist = new ArrayList<Fragment>();
		public MyAdapter(FragmentManager fm) {
			super(fm);
			fragmentlist.add(new FrgExKengchengTop(mMMiniGoods));
			fragmentlist.add(new FrgExKechengBottom(mMMiniGoods));
		}

		@Override
		public int getCount() {
			return fragmentlist.size();
		}

		@Override
		public Fragment getItem(int position) {
			return fragmentlist.get(position);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			return super.instantiateItem(container, position);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Logs each page the state adapter tears down, then lets the base class save and
			// remove it.
			System.out.println("position Destory" + position);
			super.destroyItem(container, position, object);
		}
	}

}
