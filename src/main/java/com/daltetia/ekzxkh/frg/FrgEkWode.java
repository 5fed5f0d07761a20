/*
 * Shows a user summary page with an avatar, a nickname with a sex icon, and rows that each open
 * another screen. create inflates the layout, initView turns the shared top bar into a title plus
 * a settings button, and loaddata requests the user info, which MGetUserInfo passes to fillInData.
 * Message 0 carrying an MUser fills the same views without a request. All navigation goes through
 * one onClick switch on view ids.
 */
package com.daltetia.ekzxkh.frg;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MUser;
import com.daltetia.ekzxkh.R;
import com.daltetia.shoppingcar.frg.FrgExXdindanguanli;

public class FrgEkWode extends BaseFrg {
	public RelativeLayout mRelativeLayout_top;
	public MImageView mMImageView_top;
	public TextView mTextView_name;
	public TextView mTextView_chankanquanbu;
	public LinearLayout mLinearLayout_dingdan;
	public LinearLayout mLinearLayout_faxian;
	public LinearLayout mLinearLayout_jiating;
	public LinearLayout mLinearLayout_baojingwendu;
	public LinearLayout mLinearLayout_weiketang;
	public LinearLayout clk_mLinearLayout_name;
	public LinearLayout mLinearLayout_quanbu;
	public LinearLayout mLinearLayout_huiyuan;
	public LinearLayout mLinearLayout_xiaoxi;
	public LinearLayout mLinearLayout_qunzu;
	public LinearLayout mLinearLayout_yuyue;
	public TextView mTextView_city;
	public ImageView mImageView_xia;
	public ImageView mImageView_back;
	public RelativeLayout clk_mRelativeLayout_city;
	public TextView clk_tv_title;
	public TextView clk_tv_right;
	public ImageView mImageView_xiaoxi;
	public ImageView mImageView_dot;
	public RelativeLayout clk_mRelativeLayout_xiaoxi;

	/**
	 * Another screen can push an MUser as message 0 to refresh the header without a new request;
	 * obj must be an MUser or the cast throws.
	 */
	@Override
	public void disposeMsg(int what, Object obj) {
		switch (what) {
		case 0:
			MUser mMUser = (MUser) obj;
			fillInData(mMUser);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Sex 1 and 2 each set an end-side icon on the name, and any other value leaves whatever icon
	 * the view already had. The relative-drawables call it uses needs API 17.
	 */
	private void fillInData(MUser mMUser) {
		mMImageView_top.setObj(mMUser.headImg);
		mMImageView_top.setCircle(true);
		mTextView_name.setText(mMUser.nickName);
		if (mMUser.sex.intValue()==1) {
			mTextView_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ekzx_ic_boy_n, 0);
		} else if(mMUser.sex.intValue()==2){
			mTextView_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ekzx_ic_girl_n, 0);
		}
	}

	/**
	 * Needs setContentView to have run and calls findVMethod first, because the shared top-bar
	 * views are reused here. The back, arrow, city and message views are hidden, and the right
	 * text becomes a settings button.
	 */
	private void initView() {
		findVMethod();
		mImageView_back.setVisibility(View.GONE);
		mImageView_xia.setVisibility(View.GONE);
		mTextView_city.setVisibility(View.GONE);
		clk_mRelativeLayout_xiaoxi.setVisibility(View.GONE);
		clk_tv_right.setVisibility(View.VISIBLE);
		// Gives the right button a new id so onClick can match it as R.id.my_view2. After this,
		// findViewById with R.id.clk_tv_right returns null, so the lookups in findVMethod would
		// not find it again.
		clk_tv_right.setId(R.id.my_view2);
		clk_tv_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		// The text is cleared so only the settings background image shows.
		clk_tv_right.setText("");
		clk_tv_right.setBackgroundResource(R.drawable.ekzx_bt_shezhi_n);
		clk_tv_title.setText("我的");
		clk_tv_right.setOnClickListener(Helper.delayClickLitener(this));
	}

	
	private void findVMethod() {
		mMImageView_top = (MImageView) findViewById(R.id.mMImageView_top);
		mTextView_name = (TextView) findViewById(R.id.mTextView_name);
		mTextView_chankanquanbu = (TextView) findViewById(R.id.mTextView_chankanquanbu);
		mLinearLayout_dingdan = (LinearLayout) findViewById(R.id.mLinearLayout_dingdan);
		mLinearLayout_faxian = (LinearLayout) findViewById(R.id.mLinearLayout_faxian);
		mLinearLayout_jiating = (LinearLayout) findViewById(R.id.mLinearLayout_jiating);
		mLinearLayout_baojingwendu = (LinearLayout) findViewById(R.id.mLinearLayout_baojingwendu);
		mLinearLayout_weiketang = (LinearLayout) findViewById(R.id.mLinearLayout_weiketang);
		clk_mLinearLayout_name = (LinearLayout) findViewById(R.id.clk_mLinearLayout_name);
		mLinearLayout_quanbu = (LinearLayout) findViewById(R.id.mLinearLayout_quanbu);
		mLinearLayout_huiyuan = (LinearLayout) findViewById(R.id.mLinearLayout_huiyuan);
		mLinearLayout_xiaoxi = (LinearLayout) findViewById(R.id.mLinearLayout_xiaoxi);
		mLinearLayout_qunzu = (LinearLayout) findViewById(R.id.mLinearLayout_qunzu);

		mLinearLayout_yuyue = (LinearLayout) findViewById(R.id.mLinearLayout_yuyue);
		mTextView_city = (TextView) findViewById(R.id.mTextView_city);
		mImageView_xia = (ImageView) findViewById(R.id.mImageView_xia);
		mImageView_back = (ImageView) findViewById(R.id.mImageView_back);
		clk_mRelativeLayout_city = (RelativeLayout) findViewById(R.id.clk_mRelativeLayout_city);
		clk_tv_title = (TextView) findViewById(R.id.clk_tv_title);
		mImageView_xiaoxi = (ImageView) findViewById(R.id.mImageView_xiaoxi);
		mImageView_dot = (ImageView) findViewById(R.id.mImageView_dot);
		clk_mRelativeLayout_xiaoxi = (RelativeLayout) findViewById(R.id.clk_mRelativeLayout_xiaoxi);
		clk_tv_right = (TextView) findViewById(R.id.clk_tv_right);
		mRelativeLayout_top = (RelativeLayout) findViewById(R.id.mRelativeLayout_top);
		
		//给控件添加点击事件
		mLinearLayout_jiating.setOnClickListener(Helper.delayClickLitener(this));
		mLinearLayout_baojingwendu.setOnClickListener(Helper.delayClickLitener(this));
		mLinearLayout_weiketang.setOnClickListener(Helper.delayClickLitener(this));
		clk_mLinearLayout_name.setOnClickListener(Helper.delayClickLitener(this));
		mMImageView_top.setOnClickListener(Helper.delayClickLitener(this));
		mLinearLayout_quanbu.setOnClickListener(Helper.delayClickLitener(this));
		mLinearLayout_dingdan.setOnClickListener(Helper.delayClickLitener(this));
		mLinearLayout_faxian.setOnClickListener(Helper.delayClickLitener(this));
		mLinearLayout_huiyuan.setOnClickListener(Helper.delayClickLitener(this));
		mLinearLayout_xiaoxi.setOnClickListener(Helper.delayClickLitener(this));
		mLinearLayout_qunzu.setOnClickListener(Helper.delayClickLitener(this));
		mLinearLayout_yuyue.setOnClickListener(Helper.delayClickLitener(this));
	}

	/**
	 * The response goes to MGetUserInfo, which is named by the string argument.
	 */
	public void loaddata() {
		//加载个人信息
		ApisFactory.getApiMGetUserInfo().load(getContext(), this, "MGetUserInfo");
	}

	@Override
	protected void create(Bundle savedInstanceState) {
		// The layout comes first so initView can find the views, then loaddata, whose callback
		// fills them.
		setContentView(R.layout.frg_ek_wode);
		initView();
		loaddata();
	}

	/**
	 * The annotation covers the API 17 drawable call inside fillInData.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	public void MGetUserInfo(Son son) {
		MUser mMUser = (MUser) son.getBuild();
		fillInData(mMUser);
	}

	/**
	 * Dispatches on the view id; the settings button arrives as my_view2 because initView changed
	 * its id.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.my_view2:
			// 进入设置页面
			Helper.startActivity(getContext(), FrgExSet.class, TitleAct.class);
			break;
		// Three rows open the same order screen and differ only in the "type" extra: 0 here, 1 for
		// mLinearLayout_faxian and 2 for mLinearLayout_dingdan.
		case R.id.mLinearLayout_quanbu:
			// 进入全部订单
			Helper.startActivity(getContext(), FrgExXdindanguanli.class,
					TitleAct.class, "type", 0);
			break;
		case R.id.mLinearLayout_faxian:
			// 进入订单管理页面
			Helper.startActivity(getContext(), FrgExXdindanguanli.class,
					TitleAct.class, "type", 1);
			break;
		case R.id.mLinearLayout_dingdan:
			// 进入订单管理页面
			Helper.startActivity(getContext(), FrgExXdindanguanli.class,
					TitleAct.class, "type", 2);

			break;
		case R.id.mLinearLayout_yuyue:
			// 进入预约单页面
			Helper.startActivity(getContext(), FrgWodeYuyuedan.class,
					TitleAct.class);
			break;
		// Only this row opens its screen in NoTitleAct; the others use TitleAct.
		case R.id.mLinearLayout_jiating:
			// 进入家庭页面
			Helper.startActivity(getContext(), FrgWodeJiating.class,
					NoTitleAct.class);
			break;
		case R.id.mLinearLayout_baojingwendu:
			// 进入报警温度设置页面
			Helper.startActivity(getContext(), FrgExSetBaojingwendu.class,
					TitleAct.class);
			break;
		case R.id.mLinearLayout_weiketang:
			// 进入微课堂页面
			Helper.startActivity(getContext(), FrgWodeWeiketang.class,
					TitleAct.class);
			break;
		case R.id.mLinearLayout_huiyuan:
			// 进入会员卡页面
			Helper.startActivity(getContext(), FrgHuiyuanka.class,
					TitleAct.class);
			break;
		// Tapping the avatar or the name row opens the same profile screen.
		case R.id.mMImageView_top:
		case R.id.clk_mLinearLayout_name:
			// 进入个人资料页面
			Helper.startActivity(getContext(), FrgExGerenziliao.class,
					TitleAct.class);
			break;
		case R.id.mLinearLayout_qunzu:
			// 进入我的群组页面
			 Helper.startActivity(getContext(), FrgEkWodequnzu.class,
			 TitleAct.class);
			break;
		case R.id.mLinearLayout_xiaoxi:
			// 进入我的消息页面
			 Helper.startActivity(getContext(), FrgExWodexiaoxi.class,
			 TitleAct.class);

			break;
		}
	}

}
