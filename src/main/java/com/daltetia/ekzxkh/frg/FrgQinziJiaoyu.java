/*
 * Shows a paged list of stores for a fixed type value (3.0). The list can be narrowed by category,
 * by keyword and by a two-state distance sort, and every change rebuilds the store query. On
 * create the view is bound and a first query is sent using only location and sort. Tapping the
 * category header loads the category list by the callback name "MStoreCategoryList", and that
 * callback builds and shows the popup. A message with what 0 carries the chosen MCate and what 1
 * carries a keyword; both re-query at once. Sort toggles are debounced through a static handler.
 * sortType, cateId and keyword are shared fields, and each query reads their current values.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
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

public class FrgQinziJiaoyu extends BaseFrg {
	/**
	 * Static, so every instance posts to the same handler; removeCallbacks(runnable) only cancels
	 * this fragment's own pending refresh.
	 */
	static Handler handler = new Handler();
	public MPageListView mMPageListView;
	public TextView clk_mTextView_shaixuan,clk_mTextView_juli;
	public LinearLayout mLinearLayout_top,mLinearLayout_1,mLinearLayout_2;
	public PopShowDialog mPopShowDialog;
	/**
	 * Only "1" and "2" are used; onClick flips between them and swaps the arrow drawable to match.
	 */
	public String sortType="1";
	public String cateId;
	/**
	 * Passed to every store query, to the category request and to DfTuijianZhensuo.
	 */
	private double mendian_type=3.0;
	private Runnable runnable;
	private String keyword="";
	/**
	 * Debounce delay in milliseconds for the sort toggle.
	 */
	private static int time = 500;
	public MCateList mMCateList;
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_tuijian_zhengsuo);
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		switch (what) {
		case 0://分类
			// A category message is ignored unless the popup exists and is visible, so a late or
			// repeated message changes nothing.
			if (mPopShowDialog == null || !mPopShowDialog.isShowing()) break;
			mPopShowDialog.hide();
			MCate mMCate = (MCate) obj;
			cateId=mMCate.id;
			clk_mTextView_shaixuan.setText(mMCate.title);
			// A zero coordinate is sent as an empty string, for example latitude 0 gives "" while
			// 31.2 gives "31.2". The keyword is kept, so the category filter combines with any
			// earlier search.
			mMPageListView.setApiUpdate(ApisFactory.getApiMStoreList().set((F.latitude!=0?F.latitude:"")+"",(F.longitude!=0?F.longitude:"")+"",sortType,cateId,keyword,mendian_type));
			mMPageListView.pullLoad();
			break;
		case 1://关键字搜索
			// cateId is kept, so a keyword search stays within the chosen category.
			keyword=obj.toString();
			mMPageListView.setApiUpdate(ApisFactory.getApiMStoreList().set((F.latitude!=0?F.latitude:"")+"",(F.longitude!=0?F.longitude:"")+"",sortType,cateId,keyword,mendian_type));
			mMPageListView.pullLoad();
			break;
		}
	}

	/**
	 * Fields are read when run() executes, not when the runnable is built, so the query uses the
	 * sortType as it stands at the end of the delay.
	 */
	private Runnable runnable() {
			return new Runnable() {
			    public void run() {
			    	mMPageListView.setApiUpdate(ApisFactory.getApiMStoreList().set((F.latitude!=0?F.latitude:"")+"",(F.longitude!=0?F.longitude:"")+"",sortType,cateId,keyword,mendian_type));
			    	mMPageListView.pullLoad();
			    }
			};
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
		// Built once so that the removeCallbacks and postDelayed calls in onClick always refer to
		// the same instance.
		runnable = runnable();
		// Both headers send their clicks to this fragment's onClick through
		// Helper.delayClickLitener.
		mLinearLayout_1.setOnClickListener(Helper.delayClickLitener(this));
		mLinearLayout_2.setOnClickListener(Helper.delayClickLitener(this));
	}
	
	public void loaddata() {
		// The first load uses the shorter set overload, with no category or keyword.
		mMPageListView.setApiUpdate(ApisFactory.getApiMStoreList().set((F.latitude!=0?F.latitude:"")+"",(F.longitude!=0?F.longitude:"")+"",sortType,mendian_type));
		mMPageListView.setDataFormat(new DfTuijianZhensuo(mendian_type));
		mMPageListView.pullLoad();
	}
	/**
	 * Called by name from the load in onClick. An entry with a null id titled 全部 is put first, so
	 * picking it sets cateId back to null. Each tap builds and shows a new popup.
	 */
	public void MStoreCategoryList(Son son){
		mMCateList = (MCateList)son.getBuild();
		MCate mMCate=new MCate();
		mMCate.id=null;
		mMCate.title="全部";
		mMCateList.list.add(0, mMCate);
		mPopShowDialog = new PopShowDialog(getContext(), mLinearLayout_top,mMCateList);
		mPopShowDialog.show();
	}
	@Override
	public void onClick(View v) {
		if(R.id.mLinearLayout_1==v.getId()){//分类
			ApisFactory.getApiMStoreCategoryList().load(getContext(), this, "MStoreCategoryList",mendian_type);
		}else if(R.id.mLinearLayout_2==v.getId()){//距离排序
			if(sortType.equals("1")){
				sortType="2";
				clk_mTextView_juli.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ekzx_ic_leftjuli_n, 0);
			}else if(sortType.equals("2")){
				sortType="1";
				clk_mTextView_juli.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ekzx_ic_leftjuli_h, 0);
			}
			// Three taps within 500 ms leave only one pending query, which runs 500 ms after the
			// last tap.
			handler.removeCallbacks(runnable);
			handler.postDelayed(runnable, time);
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("亲子教育");
		mHeadlayout.setRightBacgroud(R.drawable.ekzx_ic_mendiansousuo_n);
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The "from" extra tells the search screen which list opened it.
				Helper.startActivity(getActivity(), FrgExSousuo.class,NoTitleAct.class, "from","FrgQinziJiaoyu");
			}
		});
	}
}
