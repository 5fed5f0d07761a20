/*
 * Shows the detail screen for one MMiniGoods item taken from the launching intent: a two-page
 * pager built from that item, a booking button and a share action in the title bar. The item must
 * be read in create before loaddata builds the adapter, because both pages and the share text use
 * it.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.framewidget.F;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MVViewPager;
import com.daltetia.ekzxkh.R;
import com.daltetia.fx.proto.MMiniGoods;

import java.util.ArrayList;

/**
 * 
 * 技师详情
 * */
public class FrgExJishiDetail extends BaseFrg {
	public TextView clk_mTextView_yy;
	public MVViewPager mviewPage;
	public MMiniGoods mMMiniGoods;

	@Override
	protected void create(Bundle savedInstanceState) {
		// Read before the layout and adapter so the page fragments receive it; it is null if the
		// intent carries no such extra.
		mMMiniGoods=(MMiniGoods) getActivity().getIntent().getSerializableExtra("mMMiniGoods");
		setContentView(R.layout.frg_ex_jishi_detail);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		mviewPage = (MVViewPager) findViewById(R.id.mviewPage);
		clk_mTextView_yy = (TextView) findViewById(R.id.clk_mTextView_yy);
		clk_mTextView_yy.setOnClickListener(Helper.delayClickLitener(this));
		}

	public void loaddata() {
		// The pager uses this fragment's child fragment manager.
		mviewPage.setAdapter(new MyAdapter(this
				.getChildFragmentManager()));
		}

	/**
	 * Both pages are built once in the constructor and getItem returns those same instances, so
	 * the adapter always reports two pages.
	 */
	public class MyAdapter extends FragmentStatePagerAdapter {
		ArrayList<Fragment> fragmentlist = new ArrayList<Fragment>();

		public MyAdapter(FragmentManager fm) {
			super(fm);
			fragmentlist.add(new FrgExJishiTop(mMMiniGoods));
			fragmentlist.add(new FrgExJishiBottom(mMMiniGoods));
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
			System.out.println("position Destory" + position);
			super.destroyItem(container, position, object);
		}
	}
	/**
	 * Booking needs the static store left by FrgZhensuoDetail; with it the store id and source 2.0
	 * are passed on, without it only a toast is shown.
	 */
	@Override
	public void onClick(View v) {
		if (R.id.clk_mTextView_yy == v.getId()) {
			// 判断是否已获取到诊所信息
			if (FrgZhensuoDetail.mMStore != null) {
				Helper.startActivity(getContext(), FrgExYudan.class,
						TitleAct.class, "storeId", FrgZhensuoDetail.mMStore.id, "source", 2.0);
			} else {
				Helper.toast("暂未获取到诊所信息", getContext());
			}
		}
	}
	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("技师详情");
		mHeadlayout.setRText("分享");
		// Shares the item's logo through the download path, a link built from its id, and text
		// made of its title and oldPrice.
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				F.getShare(getContext(), 
						BaseConfig.getUri()+"/download.do?id="+mMMiniGoods.logo, 
						BaseConfig.getUri()+"/m/my/detail/"+mMMiniGoods.id, 
						mMMiniGoods.title+"简介："+mMMiniGoods.oldPrice,"");
			}
		});
	}
}
