/*
 * Shows one order row in an order list. initView inflates the layout, binds its views and
 * registers this object as the listener for seven buttons and the checkbox. setValues then binds a
 * ModelHasCheck: it sets the amount, item count and store name, picks the status text and visible
 * action buttons from the order's state, type and payType, and rebuilds the goods rows. Button
 * clicks either send an order update, whose successful reply in MUpdateOrder broadcasts a refresh
 * to "OrderListFragmentEk", or start another screen. Checkbox toggles update the model's check
 * flag and report the order's price and id to "OrderListFragment". Every handler reads
 * builderInfo, so setValues must run before any click or check.
 */
package com.daltetia.shoppingcar.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.apis.ApiMUpdateOrder;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.act.CardFrgPtDetail;
import com.daltetia.shoppingcar.act.GoodsCommentAct;
import com.daltetia.shoppingcar.act.MyOrderInfoAct;
import com.daltetia.shoppingcar.act.PayTypeAct;
import com.daltetia.shoppingcar.ada.ItemOrderListGoodsAdaNew;
import com.daltetia.shoppingcar.card.OrderListCard;
import com.daltetia.shoppingcar.view.CallBackOnly;
import com.daltetia.shoppingcar.view.ModelDaTa;
import com.daltetia.shoppingcar.view.ModelHasCheck;

public class ItemOrderListLayout extends LinearLayout implements android.view.View.OnClickListener, android.widget.CompoundButton.OnCheckedChangeListener {

	/**
	 * Recreated on every setValues and used only to build the goods row views.
	 */
	private ItemOrderListGoodsAdaNew ada;
	//update 1未付款取消 3删除订单 4确认收货
	private ApiMUpdateOrder apiupdate;// [修改订单]订单状态修改
	private Button btn_cancle;
	private Button btn_confirm;
	private Button btn_delete;
	private Button btn_pay;
	private Button btn_tuikuan;
	/**
	 * The model from the latest setValues. The click, row and check handlers all read the order
	 * through it, so it is null until setValues runs.
	 */
	private ModelHasCheck builderInfo;
	private OrderListCard cardInfo;
	private Button itemorderlist_chakanwuliu;
	private Button itemorderlist_qupingjia;
	private LinearLayout llayout_all;
	private LinearLayout llayout_goodsinfo;
	private CheckBox mCheckbox;
	private TextView tv_jine;
	private TextView tv_num;
	private TextView tv_title;
	private TextView tv_zhuangtai;

	public ItemOrderListLayout(Context context) {
		super(context);
		initView();
	}

	public ItemOrderListLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	
	/**
	 * Inflating with this as root attaches the layout to this view, so vv is this view itself. One
	 * ApiMUpdateOrder is created per row and reused for every update request.
	 */
	public void initView(){
		LayoutInflater infalter = LayoutInflater.from(getContext());
		View vv = infalter.inflate(R.layout.item_orderlistlayout, this);
		mCheckbox = (CheckBox) vv.findViewById(R.id.itemorderlist_checkbox);
		tv_jine = (TextView) vv.findViewById(R.id.itemorderlist_tvjine);
		tv_num = (TextView) vv.findViewById(R.id.itemorderlist_tvallnum);
		tv_title = (TextView) vv.findViewById(R.id.itemorderlist_tvname);
		tv_zhuangtai = (TextView) vv.findViewById(R.id.itemorderlist_tvzhuangtai);
		llayout_all = (LinearLayout) vv.findViewById(R.id.itemorderlist_llayoutall);
		llayout_goodsinfo = (LinearLayout) vv.findViewById(R.id.itemorderlist_llayoutgoods);
		btn_cancle = (Button) vv.findViewById(R.id.itemorderlist_btnquxiao);
		btn_tuikuan = (Button) vv.findViewById(R.id.itemorderlist_btntuikuan);
		btn_confirm = (Button) vv.findViewById(R.id.itemorderlist_btnshouhuo);
		itemorderlist_chakanwuliu = (Button) vv.findViewById(R.id.itemorderlist_chakanwuliu);
		itemorderlist_qupingjia = (Button) vv.findViewById(R.id.itemorderlist_qupingjia);
		btn_delete = (Button) vv.findViewById(R.id.itemorderlist_btnshanchu);
		btn_pay = (Button) vv.findViewById(R.id.itemorderlist_btnfukuan);
		apiupdate = ApisFactory.getApiMUpdateOrder();
		btn_cancle.setOnClickListener(this);
		btn_tuikuan.setOnClickListener(this);
		btn_confirm.setOnClickListener(this);
		btn_delete.setOnClickListener(this);
		btn_pay.setOnClickListener(this);
		itemorderlist_chakanwuliu.setOnClickListener(this);
		itemorderlist_qupingjia.setOnClickListener(this);
		mCheckbox.setOnCheckedChangeListener(this);
	}
	
	/**
	 * Meant for repeated calls on a reused row, so each step overwrites the view state from the
	 * previous binding. showtype 1 shows the selection checkbox; any other value hides it.
	 */
	public void setValues(OrderListCard card, final ModelHasCheck info, final int showtype) {
		// -1.已取消 1.待付款 2.待发货 3.待收货|待使用 4.待评价|已使用 5.已评价 6.退款中 7.退款成功 8.退款失败
		cardInfo = card;
		builderInfo = info;
		tv_jine.setText("￥" + info.getmMOrderMini().price);
		tv_num.setText("共计" + info.getmMOrderMini().total + "件商品");
		tv_title.setText(info.getmMOrderMini().storeName);
		tv_title.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				F.go2ShangJia(info.getmMOrderMini().storeId);
			}
		});
		if (showtype == 1) {
			mCheckbox.setVisibility(View.VISIBLE);
		} else {
			mCheckbox.setVisibility(View.GONE);
		}
		// The listener is detached while the stored check state is restored. Otherwise setChecked
		// would fire onCheckedChanged and send a 1002 or 1003 message as if the user had toggled
		// the box. It is reattached right after.
		mCheckbox.setOnCheckedChangeListener(null);
		if (info.isCheck()) {
			mCheckbox.setChecked(true);
		} else {
			mCheckbox.setChecked(false);
		}
		mCheckbox.setOnCheckedChangeListener(this);
		// INVISIBLE keeps a button's space in the layout, while GONE removes it. Cases -1, 1, 2
		// and 4 to 8 set all seven buttons. The default branch changes nothing, so an unlisted
		// state keeps the previous binding's buttons and text.
		switch (info.getmMOrderMini().state) {
		case -1:
			tv_zhuangtai.setText("已取消");
			btn_cancle.setVisibility(View.INVISIBLE);
			btn_confirm.setVisibility(View.INVISIBLE);
			btn_delete.setVisibility(View.VISIBLE);
			btn_pay.setVisibility(View.INVISIBLE);
			itemorderlist_qupingjia.setVisibility(View.GONE);
			itemorderlist_chakanwuliu.setVisibility(View.INVISIBLE);
			btn_tuikuan.setVisibility(View.INVISIBLE);
			break;
		case 1:
			tv_zhuangtai.setText("待付款");
			btn_cancle.setVisibility(View.VISIBLE);
			btn_pay.setVisibility(View.VISIBLE);
			btn_confirm.setVisibility(View.INVISIBLE);
			itemorderlist_qupingjia.setVisibility(View.GONE);
			btn_delete.setVisibility(View.INVISIBLE);
			btn_tuikuan.setVisibility(View.INVISIBLE);
			itemorderlist_chakanwuliu.setVisibility(View.INVISIBLE);
			// This replaces the listener set in initView for this button. A pay click then opens
			// PayTypeAct with the order id and price, an empty "offline" extra, and "alltotal"
			// taken from the displayed amount. For example, "￥12.5" becomes "12.5" after the trim
			// and the currency sign is removed.
			btn_pay.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent it = new Intent();
					it.setClass(getContext(), PayTypeAct.class);
					it.putExtra("ids", builderInfo.getmMOrderMini().id);
					it.putExtra("price", builderInfo.getmMOrderMini().price);
					it.putExtra("offline", "");
					it.putExtra("alltotal", tv_jine.getText().toString().trim()
							.replace("￥", ""));
					getContext().startActivity(it);
				}
			});
			break;

		case 2:
			// In state 2 the status text depends on type. The button set depends on payType:
			// payType 2 offers only the cancel button, and any other payType offers only
			// btn_tuikuan.
			if(builderInfo.getmMOrderMini().type.intValue() == 2){
				tv_zhuangtai.setText("待使用");
			}else{
				tv_zhuangtai.setText("待发货");
			}
			if(info.getmMOrderMini().payType.intValue() == 2){
				btn_cancle.setVisibility(View.VISIBLE);
				btn_confirm.setVisibility(View.GONE);
				itemorderlist_qupingjia.setVisibility(View.GONE);
				btn_delete.setVisibility(View.INVISIBLE);
				btn_pay.setVisibility(View.GONE);
				btn_tuikuan.setVisibility(View.INVISIBLE);
				itemorderlist_chakanwuliu.setVisibility(View.GONE);
			}else{
				btn_cancle.setVisibility(View.INVISIBLE);
				btn_confirm.setVisibility(View.GONE);
				itemorderlist_qupingjia.setVisibility(View.GONE);
				btn_delete.setVisibility(View.INVISIBLE);
				btn_pay.setVisibility(View.INVISIBLE);
				btn_tuikuan.setVisibility(View.VISIBLE);
				itemorderlist_chakanwuliu.setVisibility(View.GONE);
			}
			break;
		case 3:
			// In state 3, type 1 shows the tracking and confirm buttons. Type 2 hides both and
			// shows the other status text.
			if(builderInfo.getmMOrderMini().type.intValue() == 1){
				tv_zhuangtai.setText("待收货");
				itemorderlist_chakanwuliu.setVisibility(View.VISIBLE);
				btn_confirm.setVisibility(View.VISIBLE);
			}else if(builderInfo.getmMOrderMini().type.intValue()==2){
				tv_zhuangtai.setText("待使用");
				itemorderlist_chakanwuliu.setVisibility(View.GONE);
				btn_confirm.setVisibility(View.GONE);
			}
			btn_cancle.setVisibility(View.INVISIBLE);
			btn_delete.setVisibility(View.INVISIBLE);
			itemorderlist_qupingjia.setVisibility(View.GONE);
			btn_pay.setVisibility(View.INVISIBLE);
			// The btn_tuikuan button is offered in state 3 only when payType is 1.
			if(info.getmMOrderMini().payType.intValue() == 1){
				btn_tuikuan.setVisibility(View.VISIBLE);
			}else{
				btn_tuikuan.setVisibility(View.GONE);
			}
			break;
		case 4:
			// State 4 shows the delete and qupingjia buttons for both order types. Only the status
			// text depends on type.
			if(builderInfo.getmMOrderMini().type.intValue() == 1){
				tv_zhuangtai.setText("待评价");
			}else if(builderInfo.getmMOrderMini().type.intValue()==2){
				tv_zhuangtai.setText("已使用");
			}
			btn_cancle.setVisibility(View.INVISIBLE);
			btn_confirm.setVisibility(View.INVISIBLE);
			btn_delete.setVisibility(View.VISIBLE);
			itemorderlist_qupingjia.setVisibility(View.VISIBLE);
			btn_pay.setVisibility(View.INVISIBLE);
			btn_tuikuan.setVisibility(View.INVISIBLE);
			itemorderlist_chakanwuliu.setVisibility(View.INVISIBLE);
			break;
		case 5:
			tv_zhuangtai.setText("已评价");
			btn_cancle.setVisibility(View.INVISIBLE);
			btn_confirm.setVisibility(View.INVISIBLE);
			btn_delete.setVisibility(View.VISIBLE);
			itemorderlist_qupingjia.setVisibility(View.GONE);
			btn_pay.setVisibility(View.INVISIBLE);
			btn_tuikuan.setVisibility(View.INVISIBLE);
			itemorderlist_chakanwuliu.setVisibility(View.INVISIBLE);
			break;
		case 6:
			tv_zhuangtai.setText("退款中");
			btn_cancle.setVisibility(View.INVISIBLE);
			btn_confirm.setVisibility(View.INVISIBLE);
			btn_delete.setVisibility(View.INVISIBLE);
			itemorderlist_qupingjia.setVisibility(View.GONE);
			btn_pay.setVisibility(View.INVISIBLE);
			btn_tuikuan.setVisibility(View.INVISIBLE);
			itemorderlist_chakanwuliu.setVisibility(View.INVISIBLE);
			break;
		case 7:
			tv_zhuangtai.setText("退款成功");
			btn_cancle.setVisibility(View.INVISIBLE);
			btn_confirm.setVisibility(View.INVISIBLE);
			btn_delete.setVisibility(View.VISIBLE);
			itemorderlist_qupingjia.setVisibility(View.GONE);
			btn_pay.setVisibility(View.INVISIBLE);
			btn_tuikuan.setVisibility(View.INVISIBLE);
			itemorderlist_chakanwuliu.setVisibility(View.INVISIBLE);
			break;
		case 8:
			tv_zhuangtai.setText("退款失败");
			btn_cancle.setVisibility(View.INVISIBLE);
			btn_confirm.setVisibility(View.INVISIBLE);
			btn_delete.setVisibility(View.VISIBLE);
			itemorderlist_qupingjia.setVisibility(View.GONE);
			btn_pay.setVisibility(View.INVISIBLE);
			btn_tuikuan.setVisibility(View.INVISIBLE);
			itemorderlist_chakanwuliu.setVisibility(View.INVISIBLE);
			break;
		default:
			break;
		}
		// Existing goods rows are removed first so that rebinding a reused row does not append
		// duplicates. Then getDropDownView with null convertView and parent builds a fresh view
		// for each detail entry, in list order.
		ada = new ItemOrderListGoodsAdaNew(getContext(),
				info.getmMOrderMini().detail, info.getmMOrderMini().payType);
		if (llayout_goodsinfo != null && llayout_goodsinfo.getChildCount() > 0) {
			llayout_goodsinfo.removeAllViews();
		}
		for (int i = 0; i < info.getmMOrderMini().detail.size(); i++) {
			llayout_goodsinfo.addView(ada.getDropDownView(i, null, null));
		}
		// Clicking the row acts on type. Type 1 opens MyOrderInfoAct with the order id, state,
		// payType and the whole model, and adds "type" 1 if any detail entry has type 1. Type 2
		// passes the order id to F.mCallBackOnly.goReturnDo. Any other type does nothing.
		llayout_all.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if(builderInfo.getmMOrderMini().type.intValue() == 1){
					Intent it = new Intent();
					it.setClass(getContext(), MyOrderInfoAct.class);
					if(builderInfo.getmMOrderMini().detail.size()>0){
						for(int i=0; i<builderInfo.getmMOrderMini().detail.size();i++){
							if(builderInfo.getmMOrderMini().detail.get(i).type.intValue() == 1){
								it.putExtra("type", 1);
							}
						}
					}
					it.putExtra("mid", builderInfo.getmMOrderMini().id);
					it.putExtra("status", builderInfo.getmMOrderMini().state);
					it.putExtra("payType", builderInfo.getmMOrderMini().payType);
					it.putExtra("info", info);
					getContext().startActivity(it);
				}else if(builderInfo.getmMOrderMini().type.intValue() == 2){
					F.mCallBackOnly.goReturnDo(builderInfo.getmMOrderMini().id);
				}
			}
		});
	}

	/**
	 * Receives replies to the update requests sent in onClick, which name this method when they
	 * call apiupdate.load. Only a reply with error 0 and a non-null build triggers the refresh
	 * message (code 100). Any other reply is ignored without feedback.
	 */
	public void MUpdateOrder(Son son) {
		if (son.getError() == 0) {
			if (son.getBuild() != null) {
				Frame.HANDLES.sentAll("OrderListFragmentEk", 100, "");
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Each update button sends one numeric code with the order id: btnquxiao sends 1,
		// btnshouhuo sends 4 and btnshanchu sends 3. The code is passed as a Double.
		if (v.getId() == R.id.itemorderlist_btnquxiao) {
			apiupdate.load(getContext(), this, "MUpdateOrder",
					Double.valueOf(1), builderInfo.getmMOrderMini().id);
		} else if (v.getId() == R.id.itemorderlist_btntuikuan) {
			// btntuikuan opens a centered dialog with the view from FxdsPopXiugaijiage.getView.
			// When goReturnDo receives the dialog, the order id and dialog are handed to the
			// object stored as that view's tag. The cast depends on that tag being a
			// FxdsPopXiugaijiage.
			final View view = FxdsPopXiugaijiage.getView(getContext(), null);
			F.showCenterDialog(getContext(), view, new CallBackOnly() {

				@Override
				public void goReturnDo(Object obj) {
					((FxdsPopXiugaijiage) view.getTag()).set(
							builderInfo.getmMOrderMini().id, (Dialog) obj);
				}

				@Override
				public void go2QuerenDingdan(Object obj) {
				}
			});
		} else if (v.getId() == R.id.itemorderlist_btnshouhuo) {
			apiupdate.load(getContext(), this, "MUpdateOrder",
					Double.valueOf(4), builderInfo.getmMOrderMini().id);
		} else if (v.getId() == R.id.itemorderlist_btnshanchu) {
			apiupdate.load(getContext(), this, "MUpdateOrder",
					Double.valueOf(3), builderInfo.getmMOrderMini().id);
		} else if (v.getId() == R.id.itemorderlist_chakanwuliu) {
			// Opens CardFrgPtDetail on a tracking web page, with the carrier name and tracking
			// code from press placed into the query string. A null press would throw here.
			getContext().startActivity(
					new Intent(getContext(), CardFrgPtDetail.class).putExtra(
							"url",
							"http://m.kuaidi100.com/index_all.html?type="
									+ builderInfo.getmMOrderMini().press.name
									+ " &postid="
									+ builderInfo.getmMOrderMini().press.code));
		}else if(v.getId() == R.id.itemorderlist_qupingjia){
			// The whole model is passed under "mModelHasCheck", not only the order id.
			Intent it = new Intent();
			it.setClass(getContext(), GoodsCommentAct.class);
			it.putExtra("mModelHasCheck", builderInfo);
			getContext().startActivity(it);
		}
	}

	/**
	 * Both branches send the same payload: a ModelDaTa with the order price converted by
	 * Double.valueOf and the order id. Only the check flag and the message code differ, with 1002
	 * for checked and 1003 for unchecked, so the receiver can add or subtract this order.
	 */
	@Override
	public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
		ModelDaTa mModelDaTa;
		if (arg1) {
			builderInfo.setCheck(true);
			mModelDaTa = new ModelDaTa();
			mModelDaTa.setAllPrice(Double.valueOf(builderInfo.getmMOrderMini().price));// 给订单总价赋值
			mModelDaTa.setIds(builderInfo.getmMOrderMini().id);
			Frame.HANDLES.sentAll("OrderListFragment", 1002, mModelDaTa);
		} else {
			builderInfo.setCheck(false);
			mModelDaTa = new ModelDaTa();
			mModelDaTa.setAllPrice(Double.valueOf(builderInfo.getmMOrderMini().price));// 给订单总价赋值
			mModelDaTa.setIds(builderInfo.getmMOrderMini().id);
			Frame.HANDLES.sentAll("OrderListFragment", 1003, mModelDaTa);
		}
	}

}
