/*
 * Shows one order's details and lets the user act on it according to its state. create reads the
 * order id "mid", pay type, comment status, goods type and a ModelHasCheck from the intent, builds
 * the views, then asks ApiMOrderInfo to load, naming MOrderInfo as the method that receives the
 * Son result. MOrderInfo fills the views and, by builders.state, labels and wires the two bottom
 * buttons. Those buttons either open other screens or send ApiMUpdateOrder a numeric code with the
 * order id. MUpdateOrder then notifies the order list and closes. builderInfo holds the last
 * loaded order and every click handler reads it, so actions depend on a load having finished.
 */
package com.daltetia.shoppingcar.act;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MOrder;
import com.daltetia.common.proto.apis.ApiMOrderInfo;
import com.daltetia.common.proto.apis.ApiMUpdateOrder;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.ada.ItemMyOrderGoodsAda;
import com.daltetia.shoppingcar.view.CallBackOnly;
import com.daltetia.shoppingcar.view.ModelHasCheck;
import com.daltetia.shoppingcar.widget.FxdsPopXiugaijiage;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

/**
 * Order detail screen; it is also the click listener for the coupon-code rows, which onClick tells
 * apart by view id.
 */
public class MyOrderInfoAct extends MActivity implements OnClickListener {
	private ApiMOrderInfo apiorderinfo;
	private TextView tv_name, tv_address, tv_phone, tv_storename, tv_ddh,
			tv_tjsj, tv_zongjia, tv_zt;
	/**
	 * Last successfully loaded order, null until the first MOrderInfo success; it is replaced on
	 * every reload.
	 */
	private MOrder builderInfo;
	private LinearLayout relayout_quanma, llayout_allgoods;
	private Button mButton_1, mButton_2;
	private ApiMUpdateOrder apiupdate;
	private MImageView mMImageView_top;
	private TextView mTextView_youhuiquan, itemconfirmorder_tvpsmoney,
			mTextView_time, itemconfirmorder_edtmsg, mTextView_yunfei,
			itemconfirmorder_tvallnum;
	/**
	 * Intent extra "type": 1 hides both coupon-code rows; any other value shows them and hides the
	 * address, delivery-method and delivery-time rows.
	 */
	private int goodsType;
	private ImageButton mImageButton_zhuangtai;
	private ItemCartHeadLayout head;
	private RelativeLayout itemconfirmorder_relayoutpsfangshi,
			mRelativeLayout_time,myorderinfo_quanma;
	private LinearLayout mLinearLayout_gao;
	private ItemMyOrderGoodsAda ada;
	private LinearLayout mLinearLayout_chakanwuliu;
	private ImageView mImageView_youhuiquan, mImageView_wuliu;
	private LinearLayout mLinearLayout_liyou, mLinearLayout_juliyou,
			mLinearLayout_shouhuodizhi;
	private TextView mTextView_liyou, mTextView_juliyou, mTextView_liyan;
	private ImageView mImageView_liuyan;
	/**
	 * Intent extra "payType", default 1; only the value 2 changes what the buttons do in states 2
	 * and 3.
	 */
	private int payType;
	/**
	 * Intent extra "status", default 0; it is only handed to the goods adapter.
	 */
	private int commentStatus;
	/**
	 * Passed unchanged to GoodsCommentAct when the comment button is used in state 4.
	 */
	private ModelHasCheck info;
	/**
	 * Order id from the intent; it is used for the first load and for every reload in onRestart.
	 */
	private String mid;

	@Override
	protected void create(Bundle arg0) {
		setContentView(R.layout.act_myorderinfo_new);
		// LoadingShow is raised before each request and cleared only when a callback succeeds.
		LoadingShow = true;
		mid = getIntent().getStringExtra("mid");
		payType = getIntent().getIntExtra("payType", 1);//支付方式
		commentStatus = getIntent().getIntExtra("status", 0);
		goodsType=getIntent().getIntExtra("type", 0);
		info = (ModelHasCheck) getIntent().getSerializableExtra("info");
		// Views must be found before the load starts, because MOrderInfo writes into them as soon
		// as the result arrives.
		initView();
		apiorderinfo = ApisFactory.getApiMOrderInfo();
		apiorderinfo.load(getActivity(), this, "MOrderInfo", mid);
	}

	/**
	 * Finds every view once and sets the layout that depends only on intent extras. MOrderInfo can
	 * later override some of it, for example relayout_quanma through couponInfo.
	 */
	public void initView() {
		head = (ItemCartHeadLayout) findViewById(R.id.head);
		head.setTitle("订单详情");
		head.setLeftClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

			}
		});
		myorderinfo_quanma=(RelativeLayout) findViewById(R.id.myorderinfo_quanma);
		mImageButton_zhuangtai = (ImageButton) findViewById(R.id.mImageButton_zhuangtai);
		mMImageView_top = (MImageView) findViewById(R.id.mMImageView_top);
		tv_name = (TextView) findViewById(R.id.myorderinfo_tvname);
		tv_address = (TextView) findViewById(R.id.myorderinfo_tvaddress);
		mLinearLayout_liyou = (LinearLayout) findViewById(R.id.mLinearLayout_liyou);
		mLinearLayout_juliyou = (LinearLayout) findViewById(R.id.mLinearLayout_juliyou);
		mLinearLayout_shouhuodizhi = (LinearLayout) findViewById(R.id.mLinearLayout_shouhuodizhi);
		mTextView_liyou = (TextView) findViewById(R.id.mTextView_liyou);
		mTextView_juliyou = (TextView) findViewById(R.id.mTextView_juliyou);
		mTextView_liyan = (TextView) findViewById(R.id.mTextView_liyan);
		tv_ddh = (TextView) findViewById(R.id.myorderinfo_tvdingdanhao);
		tv_phone = (TextView) findViewById(R.id.myorderinfo_tvphone);
		tv_storename = (TextView) findViewById(R.id.myorderinfo_tvstorename);
		tv_tjsj = (TextView) findViewById(R.id.myorderinfo_tvtijiaoshijian);
		tv_zongjia = (TextView) findViewById(R.id.myorderinfo_tvjine);
		tv_zt = (TextView) findViewById(R.id.myorderinfo_tvzhuangtai);
		mTextView_youhuiquan = (TextView) findViewById(R.id.mTextView_youhuiquan);
		itemconfirmorder_tvpsmoney = (TextView) findViewById(R.id.itemconfirmorder_tvpsmoney);
		mTextView_time = (TextView) findViewById(R.id.mTextView_time);
		itemconfirmorder_edtmsg = (TextView) findViewById(R.id.itemconfirmorder_edtmsg);
		mTextView_yunfei = (TextView) findViewById(R.id.mTextView_yunfei);
		itemconfirmorder_tvallnum = (TextView) findViewById(R.id.itemconfirmorder_tvallnum);
		llayout_allgoods = (LinearLayout) findViewById(R.id.myorderinfo_llayoutgoods);
		relayout_quanma = (LinearLayout) findViewById(R.id.myorderinfo_relayoutquanma);
		mLinearLayout_chakanwuliu = (LinearLayout) findViewById(R.id.mLinearLayout_chakanwuliu);
		mLinearLayout_gao = (LinearLayout) findViewById(R.id.mLinearLayout_gao);
		itemconfirmorder_relayoutpsfangshi = (RelativeLayout) findViewById(R.id.itemconfirmorder_relayoutpsfangshi);
		mRelativeLayout_time = (RelativeLayout) findViewById(R.id.mRelativeLayout_time);
		mButton_1 = (Button) findViewById(R.id.mButton_1);
		mButton_2 = (Button) findViewById(R.id.mButton_2);

		mImageView_youhuiquan = (ImageView) findViewById(R.id.mImageView_youhuiquan);
		mImageView_liuyan = (ImageView) findViewById(R.id.mImageView_liuyan);
		mImageView_wuliu = (ImageView) findViewById(R.id.mImageView_wuliu);

		LoadingShow = true;
		apiupdate = ApisFactory.getApiMUpdateOrder();
		// Chooses between a layout without coupon codes and one without shipping details, based on
		// goodsType alone.
		if (goodsType==1) {
			//1现货(无券码)
			relayout_quanma.setVisibility(View.GONE);
			myorderinfo_quanma.setVisibility(View.GONE);
		}else {
			relayout_quanma.setVisibility(View.VISIBLE);
			myorderinfo_quanma.setVisibility(View.VISIBLE);
			//非现货
			mLinearLayout_shouhuodizhi.setVisibility(View.GONE);
			itemconfirmorder_relayoutpsfangshi.setVisibility(View.GONE);
			mRelativeLayout_time.setVisibility(View.GONE);
		}
		// Both coupon-code rows report to onClick; only the myorderinfo_quanma id has a branch
		// there.
		relayout_quanma.setOnClickListener(this);
		myorderinfo_quanma.setOnClickListener(this);

		// The logistics row is made visible only in state 3. Its link is built from the loaded
		// order's carrier name and tracking code, so it needs builderInfo to be set.
		mLinearLayout_chakanwuliu.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens CardFrgPtDetail with an external parcel-tracking page, passing the carrier
				// as "type" and the tracking code as "postid".
				startActivity(new Intent(getContext(), CardFrgPtDetail.class)
						.putExtra(
								"url",
								"http://m.kuaidi100.com/index_all.html?type="
										+ builderInfo.press.name + " &postid="
										+ builderInfo.press.code));
			}
		});
	}

	/**
	 * Every return to this screen loads the order again. MOrderInfo clears the goods list before
	 * adding rows, so a reload replaces lines instead of duplicating them.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		apiorderinfo = ApisFactory.getApiMOrderInfo();
		apiorderinfo.load(getActivity(), this, "MOrderInfo", mid);
	}

	/**
	 * Result of the order-info load. It acts only when the error is 0 and a build is present;
	 * otherwise the views keep whatever they showed before. builders is final so the listeners
	 * below can capture it.
	 */
	public void MOrderInfo(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			LoadingShow = false;
			final MOrder builders = (MOrder) son.getBuild();
			builderInfo = builders;
			tv_address.setText("收货地址:" + builders.address.address);
			tv_name.setText("收货人:" + builders.address.name);
			tv_phone.setText(builders.address.phone);
			tv_ddh.setText("订单号：" + builders.code);
			tv_tjsj.setText("下单时间：" + builders.time);
			itemconfirmorder_tvallnum.setText("共" + builders.total + "件商品");
			// The store image is hidden when storeImg is null or empty.
			if (!TextUtils.isEmpty((builders.storeImg))) {
				mMImageView_top.setObj(builders.storeImg);
				mMImageView_top.setVisibility(View.VISIBLE);
			} else {
				mMImageView_top.setVisibility(View.GONE);
			}
			// The amount is drawn in red through HTML markup; a price of 12.5 shows as "合计：￥12.5"
			// with "￥12.5" colored.
			tv_zongjia.setText(Html.fromHtml("合计：<font color=\"#FF4F39\">￥" + builders.price
					+ "</font>"));
			mTextView_yunfei.setText(Html
					.fromHtml("运费：<font color=\"#FF4F39\">￥"
							+ builders.press.price + "</font>"));
			Log.i("builders.press.price", "" + builders.press.price);
			// When storeName is empty the name view is hidden, but its click listener is still
			// attached below.
			if (!F.isEmpty(builders.storeName)) {
				tv_storename.setText(builders.storeName);
			} else {
				tv_storename.setVisibility(View.GONE);
			}
			tv_storename.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					F.go2ShangJia(builders.storeId);
				}
			});
			// couponInfo decides the visibility of relayout_quanma again, overriding what initView
			// set from goodsType.
			if (TextUtils.isEmpty(builders.couponInfo)) {
				relayout_quanma.setVisibility(View.GONE);
				mImageView_youhuiquan.setVisibility(View.GONE);
			} else {
				relayout_quanma.setVisibility(View.VISIBLE);
				mImageView_youhuiquan.setVisibility(View.VISIBLE);
				mTextView_youhuiquan.setText(builders.couponInfo);
			}
			// The reason row and the label above it appear only when backReason is non-empty.
			if (TextUtils.isEmpty(builders.backReason)) {
				mLinearLayout_liyou.setVisibility(View.GONE);
				mTextView_liyan.setVisibility(View.GONE);
			} else {
				mLinearLayout_liyou.setVisibility(View.VISIBLE);
				mTextView_liyan.setVisibility(View.VISIBLE);
				mTextView_liyou.setText(builders.backReason);
			}
			if (!TextUtils.isEmpty(builders.payCode)) {
				mLinearLayout_juliyou.setVisibility(View.VISIBLE);
				mTextView_juliyou.setText(builders.payCode);
			} else {
				mLinearLayout_juliyou.setVisibility(View.GONE);
			}
			itemconfirmorder_tvpsmoney.setText(builders.press.name);
			mTextView_time.setText(builders.expressTime);

			if (F.isEmpty(builders.info)) {
				itemconfirmorder_edtmsg.setVisibility(View.GONE);
				mImageView_liuyan.setVisibility(View.GONE);
			} else {
				itemconfirmorder_edtmsg.setVisibility(View.VISIBLE);
				mImageView_liuyan.setVisibility(View.VISIBLE);
				itemconfirmorder_edtmsg.setText(builders.info);
			}

			// Each known state sets the status icon, the status text and the two buttons. A state
			// not listed leaves the buttons as the layout or the previous load left them.
			switch (builders.state) {
			case 1:
				mImageButton_zhuangtai
						.setImageResource(R.drawable.ic_status_wfk);
				tv_zt.setText("待付款");
				mButton_1.setText("取消订单");
				mButton_2.setText("付款");
				// In state 1 the first button sends code 1.0, the same code every cancel-order
				// label sends.
				mButton_1.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						apiupdate.load(getContext(), MyOrderInfoAct.this,
								"MUpdateOrder", 1.0, builderInfo.id);
					}
				});

				// The payment screen gets the order id, the price, an empty "offline" and
				// "alltotal". "alltotal" is the total view's text with "￥" removed, so "合计：￥12.5"
				// becomes "合计：12.5".
				mButton_2.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent it = new Intent();
						it.setClass(getContext(), PayTypeAct.class);
						it.putExtra("ids", builderInfo.id);
						it.putExtra("price", builderInfo.price);
						it.putExtra("offline", "");
						it.putExtra("alltotal", tv_zongjia.getText().toString()
								.trim().replace("￥", ""));
						getContext().startActivity(it);
					}
				});
				break;
			case 2:
				mImageButton_zhuangtai
						.setImageResource(R.drawable.ic_status_dfh);
				// Awaiting shipment: with payType 2 the user can only cancel (code 1.0); otherwise
				// the first button opens the refund dialog.
				if (payType == 2) {
					tv_zt.setText("待发货");
					mButton_1.setText("取消订单");
					mButton_2.setVisibility(View.GONE);

					mButton_1.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							apiupdate.load(getContext(), MyOrderInfoAct.this,
									"MUpdateOrder", 1.0, builderInfo.id);
						}
					});
				} else {
					tv_zt.setText("待发货");
					mButton_1.setText("申请退款");
					mButton_2.setVisibility(View.GONE);

					mButton_1.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// getView builds the dialog content, and its tag holds the
							// FxdsPopXiugaijiage that controls it. goReturnDo receives the shown
							// Dialog and passes it, together with the order id, to that
							// controller. go2QuerenDingdan does nothing.
							final View view = FxdsPopXiugaijiage
									.getView(getContext(), null);
							F.showCenterDialog(getContext(), view,
									new CallBackOnly() {

										@Override
										public void go2QuerenDingdan(Object o) {

										}

										@Override
										public void goReturnDo(Object o) {
											((FxdsPopXiugaijiage) view.getTag())
													.set(builderInfo.id,
															(Dialog) o);
										}
									});
						}
					});
				}
				break;
			case 3:
				mImageButton_zhuangtai
						.setImageResource(R.drawable.ic_status_yfh);
				// Shipped: both branches show logistics and send 4.0 from "确认收货". With payType 2
				// the first button is hidden, so no refund can be requested here.
				if (payType == 2) {
					mImageView_wuliu.setVisibility(View.VISIBLE);
					mLinearLayout_chakanwuliu.setVisibility(View.VISIBLE);
					mButton_1.setVisibility(View.GONE);
					tv_zt.setText("待收货");
					mButton_1.setText("申请退款");
					mButton_2.setText("确认收货");
					mButton_2.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							apiupdate.load(getContext(), MyOrderInfoAct.this,
									"MUpdateOrder", 4.0, builderInfo.id);

						}
					});
				} else {
					mImageView_wuliu.setVisibility(View.VISIBLE);
					mLinearLayout_chakanwuliu.setVisibility(View.VISIBLE);
					tv_zt.setText("待收货");
					mButton_1.setText("申请退款");
					mButton_2.setText("确认收货");
					mButton_1.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							final View view = FxdsPopXiugaijiage
									.getView(getContext(), null);
							F.showCenterDialog(getContext(), view,
									new CallBackOnly() {

										@Override
										public void go2QuerenDingdan(Object o) {

										}

										@Override
										public void goReturnDo(Object o) {
											((FxdsPopXiugaijiage) view.getTag())
													.set(builderInfo.id,
															(Dialog) o);
										}
									});
						}
					});

					mButton_2.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							apiupdate.load(getContext(), MyOrderInfoAct.this,
									"MUpdateOrder", 4.0, builderInfo.id);
						}
					});
				}
				break;
			// States 4, 5, 7, 8 and -1 send 3.0 from "删除订单". Only state 4 also offers the comment
			// screen.
			case 4:
				mImageButton_zhuangtai
						.setImageResource(R.drawable.ic_status_dpj);
				tv_zt.setText("待评价");
				mButton_1.setText("删除订单");
				mButton_2.setText("去评价");
				mButton_1.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						apiupdate.load(getContext(), MyOrderInfoAct.this,
								"MUpdateOrder", 3.0, builderInfo.id);
					}
				});
				mButton_2.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent it = new Intent();
						it.setClass(getContext(), GoodsCommentAct.class);
						it.putExtra("mModelHasCheck", info);
						getContext().startActivity(it);
					}
				});
				break;
			case 5:
				mImageButton_zhuangtai
						.setImageResource(R.drawable.tygwc_ic_yipingjia_n);
				tv_zt.setText("已评价");
				mButton_1.setText("删除订单");
				mButton_2.setVisibility(View.GONE);

				mButton_1.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						apiupdate.load(getContext(), MyOrderInfoAct.this,
								"MUpdateOrder", 3.0, builderInfo.id);
					}
				});
				break;
			// Refund in progress: the container of the action buttons is hidden, so no action is
			// offered.
			case 6:
				mImageButton_zhuangtai
						.setImageResource(R.drawable.ic_status_tkz);
				tv_zt.setText("退款中");
				mLinearLayout_gao.setVisibility(View.GONE);
				break;
			case 7:
				mImageButton_zhuangtai
						.setImageResource(R.drawable.ic_status_tkcg);
				tv_zt.setText("退款成功");
				mButton_1.setText("删除订单");
				mButton_2.setVisibility(View.GONE);

				mButton_1.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						apiupdate.load(getContext(), MyOrderInfoAct.this,
								"MUpdateOrder", 3.0, builderInfo.id);
					}
				});
				break;
			case 8:
				mImageButton_zhuangtai
						.setImageResource(R.drawable.tygwc_ic_tuikuansb_n);
				tv_zt.setText("退款失败");
				mButton_1.setText("删除订单");
				mButton_2.setVisibility(View.GONE);

				mButton_1.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						apiupdate.load(getContext(), MyOrderInfoAct.this,
								"MUpdateOrder", 3.0, builderInfo.id);
					}
				});
				break;
			case -1:
				tv_zt.setText("已取消");
				mImageButton_zhuangtai
						.setImageResource(R.drawable.ic_status_yqx);
				mButton_1.setText("删除订单");
				mButton_2.setVisibility(View.GONE);
				mButton_1.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						apiupdate.load(getContext(), MyOrderInfoAct.this,
								"MUpdateOrder", 3.0, builderInfo.id);
					}
				});
				break;
			}
			// The first button is styled by its final label. In state 6 it keeps the layout's own
			// label.
			changeBres(mButton_1.getText().toString().trim(), mButton_1);
			// Each goods line is rendered through getDropDownView with no recycled view, so every
			// row is a fresh view added directly to the LinearLayout.
			ada = new ItemMyOrderGoodsAda(getContext(),
					builders.detail, commentStatus, builders.storeName);
			if (llayout_allgoods != null && llayout_allgoods.getChildCount() > 0) {
				llayout_allgoods.removeAllViews();
			}
			for (int i = 0; i < builders.detail.size(); i++) {
				llayout_allgoods.addView(ada.getDropDownView(i, null, null));
			}
		}
	}

	/**
	 * Picks the background and text color by exact label match. Any other label, such as "付款",
	 * leaves the button's current style unchanged.
	 */
	public void changeBres(String content, Button btn) {
		if (content.equals("申请退款")) {
			btn.setBackgroundResource(R.drawable.tygwc_bt_ytuoyuan2_n);
			btn.setTextColor(Color.parseColor("#ffffff"));
		} else if (content.equals("取消订单")) {
			btn.setBackgroundResource(R.drawable.tygwc_bt_xkgtuoyuan2_n);
			btn.setTextColor(Color.parseColor("#cccccc"));
		} else if (content.equals("删除订单")) {
			btn.setBackgroundResource(R.drawable.tygwc_bt_gtuoyuan_n);
			btn.setTextColor(Color.parseColor("#cccccc"));
		}
	}

	/**
	 * Result of any order update. On success it sends message 100 to handlers registered as
	 * "OrderListFragmentEk" and closes the screen. On failure the screen stays open.
	 */
	public void MUpdateOrder(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			LoadingShow = false;
			Frame.HANDLES.sentAll("OrderListFragmentEk", 100, "");
			finish();
		}
	}

	/**
	 * Dispatches by view id: the four button ids send update codes 1.0, 2.0, 4.0 and 3.0 for the
	 * order in builderInfo. The coupon row instead opens CouponCodeList. LoadingShow is raised for
	 * every click, including the coupon row.
	 */
	@Override
	public void onClick(View v) {
		LoadingShow = true;
		if (v.getId() == R.id.myorderinfo_btnquxiao) {
			apiupdate.load(getContext(), this, "MUpdateOrder", 1.0,
					builderInfo.id);
		} else if (v.getId() == R.id.myorderinfo_btntuikuan) {
			apiupdate.load(getContext(), this, "MUpdateOrder", 2.0,
					builderInfo.id);
		} else if (v.getId() == R.id.myorderinfo_btnshouhuo) {
			apiupdate.load(getContext(), this, "MUpdateOrder", 4.0,
					builderInfo.id);
		} else if (v.getId() == R.id.myorderinfo_btnshanchu) {
			apiupdate.load(getContext(), this, "MUpdateOrder", 3.0,
					builderInfo.id);
		} else if (v.getId() == R.id.myorderinfo_quanma) {
			if (builderInfo == null) {
				return;
			}
			// Opens the coupon-code list with "ids", the ids of all lines in builderInfo.detail
			// joined by commas, so the order must already be loaded.
			Intent it = new Intent();
			it.setClass(getContext(), CouponCodeList.class);
			String ids = "";
			for (int i = 0; i < builderInfo.detail.size(); i++) {
				ids = ids + (i > 0 ? "," : "") + builderInfo.detail.get(i).id;
			}
			it.putExtra("ids", ids);
			getContext().startActivity(it);
		}
	}

}
