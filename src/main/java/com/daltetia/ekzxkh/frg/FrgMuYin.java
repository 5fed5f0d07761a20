/*
 * Lists stores, filtered by category and keyword and sorted by the toggled sortType. Every reload
 * rebuilds the store list request from the current location, sortType, cateId, keyword and
 * mendian_type and then calls pullLoad. Clicking the category bar fetches the categories, and
 * MStoreCategoryList shows them in a PopShowDialog whose choice comes back as message 0; message 1
 * carries a search keyword. Sort taps go through a 500 ms debounce on a static Handler.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.ekzxkh.F;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.dataformat.DfTuijianZhensuo;
import com.daltetia.ekzxkh.view.PopShowDialog;
import com.daltetia.fx.proto.MCate;
import com.daltetia.fx.proto.MCateList;

public class FrgMuYin extends BaseFrg {

	/**
	 * Toggles between "1" and "2" in onClick.
	 */
	public String sortType = "1";
	public LinearLayout mLinearLayout_top;
	public LinearLayout mLinearLayout_1;
	public LinearLayout mLinearLayout_2;
	public TextView clk_mTextView_shaixuan; // 筛选
	public TextView clk_mTextView_juli;
	public MCateList mMCateList;
	public PopShowDialog mPopShowDialog;
	public String cateId;
	public MPageListView mMPageListView;
	/**
	 * Passed both to the store list request and to DfTuijianZhensuo, so the list and its row
	 * format use the same type.
	 */
	private double mendian_type = 2;
	private String keyword = "";

	/**
	 * Static, so every instance shares one Handler; removeCallbacks only clears the given
	 * runnable.
	 */
	static Handler handler = new Handler();

	/**
	 * Debounce delay for sort changes, in milliseconds.
	 */
	private static int time = 500;
	private Runnable runnable;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_tuijian_zhengsuo);
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int what, Object param) {
		switch (what) {
		case 0:
			// A choice that arrives while no popup is showing is ignored.
			if (mPopShowDialog == null || !mPopShowDialog.isShowing()) break;
			mPopShowDialog.hide();
			MCate mCate = (MCate) param;
			cateId = mCate.id;
			clk_mTextView_shaixuan.setText(mCate.title);
			// A coordinate of 0 is sent as an empty string; 31.2 is sent as "31.2".
			mMPageListView.setApiUpdate(ApisFactory
					.getApiMStoreList()
					.set((F.latitude != 0 ? F.latitude : "") + "",
							(F.longitude != 0 ? F.longitude : "") + "", sortType, cateId, keyword,
							(double) mendian_type));
			mMPageListView.pullLoad();
			break;
		case 1:
			// Only the keyword changes; the chosen cateId and sortType are kept.
			keyword = param.toString();
			mMPageListView.setApiUpdate(ApisFactory
					.getApiMStoreList()
					.set((F.latitude != 0 ? F.latitude : "") + "",
							(F.longitude != 0 ? F.longitude : "") + "", sortType, cateId, keyword,
							(double) mendian_type));
			mMPageListView.pullLoad();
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
		clk_mTextView_shaixuan = (TextView) findViewById(R.id.clk_mTextView_shaixuan);
		clk_mTextView_juli = (TextView) findViewById(R.id.clk_mTextView_juli);
		mLinearLayout_top = (LinearLayout) findViewById(R.id.mLinearLayout_top);
		mLinearLayout_1 = (LinearLayout) findViewById(R.id.mLinearLayout_1);
		mLinearLayout_2 = (LinearLayout) findViewById(R.id.mLinearLayout_2);

		// Builds the same request as disposeMsg, reading the fields when it runs, so it uses the
		// sortType that is current once the delay ends.
		runnable = new Runnable() {

			@Override
			public void run() {
				mMPageListView.setApiUpdate(ApisFactory
						.getApiMStoreList()
						.set((F.latitude != 0 ? F.latitude : "") + "",
								(F.longitude != 0 ? F.longitude : "") + "", sortType, cateId, keyword,
								(double) mendian_type));
				mMPageListView.pullLoad();
			}
		};

		// Both bars route taps to this fragment's onClick.
		mLinearLayout_1.setOnClickListener(Helper.delayClickLitener(this));
		mLinearLayout_2.setOnClickListener(Helper.delayClickLitener(this));

	}

	public void loaddata() {
		// The first request uses the shorter set overload without category or keyword.
		mMPageListView.setApiUpdate(ApisFactory.getApiMStoreList()
				.set((F.latitude != 0 ? F.latitude : "") + "", (F.longitude != 0 ? F.longitude : "") + "", sortType,
						(double) mendian_type));
		mMPageListView.setDataFormat(new DfTuijianZhensuo(mendian_type));
		mMPageListView.pullLoad();
	}

	/**
	 * Each response builds a new dialog, which disposeMsg case 0 later hides.
	 */
	public void MStoreCategoryList(Son son) {
		mMCateList = (MCateList) son.getBuild();
		MCate mCate = new MCate();
		// The prepended entry has a null id, so choosing it sets cateId to null.
		mCate.id = null;
		mCate.title = "全部";
		mMCateList.list.add(0, mCate);
		mPopShowDialog = new PopShowDialog(getContext(), mLinearLayout_top, mMCateList);
		mPopShowDialog.show();
	};

	@Override
	public void onClick(View v) {
		if (R.id.mLinearLayout_1 == v.getId()) {
			ApisFactory.getApiMStoreCategoryList().load(getContext(), this, "MStoreCategoryList",
					(double) mendian_type);
		} else if (R.id.mLinearLayout_2 == v.getId()) {
			// Each tap flips the sort and swaps the arrow icon between the _n and _h drawables.
			if (sortType.equals("1")) {
				sortType = "2";
				clk_mTextView_juli.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ekzx_ic_leftjuli_n, 0);
			} else if (sortType.equals("2")) {
				sortType = "1";
				clk_mTextView_juli.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ekzx_ic_leftjuli_h, 0);
			}
			// Removing the pending run first means taps within 500 ms give one reload; two taps
			// 200 ms apart restore the first sortType and reload once, 500 ms after the second
			// tap.
			handler.removeCallbacks(runnable);
			handler.postDelayed(runnable, time);
		}
	}

	@Override
	public void setActionBar(ActionBar actionbar, Context context) {
		super.setActionBar(actionbar, context);
		mHeadlayout.setTitle("母婴门店");

		mHeadlayout.setRightBacgroud(R.drawable.ekzx_ic_mendiansousuo_n);
		mHeadlayout.setRightOnclicker(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The search screen is told it was opened from this fragment by the "from" extra.
				Helper.startActivity(getActivity(), FrgExSousuo.class, NoTitleAct.class, "from", "FrgMuYin");
			}
		});
	}

}
