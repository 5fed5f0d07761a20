/*
 * Confirm-order screen that loads the user's addresses together with either per-store cart quotes
 * or a single-item quote, shows them as cards (an address card at index 0, then one order card per
 * store) with a running total, and submits the order. Each load call passes a tag string, and its
 * reply is handled by the method of that name. listcard is shared by both replies: the address
 * reply inserts at the front and the quote reply appends order cards and installs the adapter.
 * disposeMsg applies numeric messages that change the address, express, pay type or quantity.
 * doSubmit reads the cards back from the adapter, then sends either a cart order or a single-item
 * order; a successful reply opens PayTypeAct and closes this screen.
 */
package com.daltetia.shoppingcar.act;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCart;
import com.daltetia.common.proto.MCartToOrder;
import com.daltetia.common.proto.MCartToOrderList;
import com.daltetia.common.proto.MPayMixOrder;
import com.daltetia.common.proto.MShoppingCart;
import com.daltetia.common.proto.MShoppingCartList;
import com.daltetia.common.proto.MStoreCart;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.common.proto.MUserAddressList;
import com.daltetia.common.proto.apis.ApiMAddOrder;
import com.daltetia.common.proto.apis.ApiMAddSingleOrder;
import com.daltetia.common.proto.apis.ApiMCatchGoodsCoupon;
import com.daltetia.common.proto.apis.ApiMCatchStoreCoupon;
import com.daltetia.common.proto.apis.ApiMFinishPay;
import com.daltetia.common.proto.apis.ApiMMyAddressList;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.DeliveryAddressCard;
import com.daltetia.shoppingcar.card.ItemConfirmOrderCard;
import com.daltetia.shoppingcar.card.OrderAddressCard;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnClickListener only for the submit button; the back arrow in the head has its own
 * listener.
 */
public class ConfirmOrderAct extends MActivity implements OnClickListener {
	public ListView confirmorder_listv;
	public TextView confirmorder_tvheji, confirmorder_tvheji_a;
	public Button confirmorder_btntijiao;
	public LinearLayout mLinearLayout_tishi;
	private ItemCartHeadLayout head;
	private List<Card<?>> listcard;
	/**
	 * When non-empty, this selects the cart flow everywhere: store quotes on load and MAddOrder on
	 * submit; empty means a single-item purchase.
	 */
	private String strIds = "";// 选中的ID
	/**
	 * Holds the last express id seen in doSubmit or set by message 201, and is nulled for stores
	 * with a real storeId; only the single-order call sends it.
	 */
	private String strExpressId = "";
	private String strGoodsId = "";// 选中的商品ID
	/**
	 * Keeps the coupon of the last order card that has one; only the single-order call reads it.
	 */
	private String strCouponId = "";// 选中的优惠券ID
	private String strAddressId = "";// 地址ID
	/**
	 * Overwritten by each order card's note in doSubmit; only the single-order call sends it.
	 */
	private String strMsg = "";// 订单留言
	private ApiMMyAddressList apiaddress;
	private boolean isOffline;
	private List<MCartToOrder> listCartBuilders;
	/**
	 * Read from the intent with a default of 1; in message 3000, only the value 1 reloads the
	 * address list.
	 */
	private int isVirtual;// 为 1 时需要收货地址
	private ApiMAddOrder apiaddorder;
	private ApiMCatchStoreCoupon apistore;
	private String fid = "";
	private ListView mlistv;
	private String guige = "";
	private String guigeId = "";
	/**
	 * Kept as a string and parsed with Double.valueOf for each single-item request, so it must
	 * hold a number in that flow; message 3000 replaces it.
	 */
	private String goodNum = "1";
	private ApiMCatchGoodsCoupon apigoods;
	/**
	 * Delivery time from the last card that requires one; sent only with a single-item order.
	 */
	private String peiSong_time = "";
	private Button btn_confirm;
	private TextView tv_jine;
	private MShoppingCartList builders;
	/**
	 * Only ever set to true, so after a quantity reload it still reflects earlier replies.
	 */
	private boolean hasXuni = false;// 是否有虚拟商品
	private ApiMFinishPay apifinish;
	/**
	 * Gates the missing-express check in doSubmit: with no physical goods, a card without an
	 * express may still be submitted.
	 */
	private boolean hasShiTi = false;// 是否有实体商品
	/**
	 * 1 for online payment, 2 otherwise; after doSubmit it holds the last card's choice, which the
	 * single-order call sends.
	 */
	private int payType;

	@Override
	public void create(Bundle arg0) {
		setId("ConfirmOrderAct");
		setContentView(R.layout.act_confirmorder);
		initView();
	}

	public void initView() {
		head = (ItemCartHeadLayout) findViewById(R.id.head);
		head.setTitle("确认订单");
		head.getmTextView_right().setVisibility(View.GONE);
		head.setLeftClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// The extras choose the flow: "ids" for a cart checkout, otherwise "goods", "guige",
		// "guigeId" and "goodNum" describe one item.
		strIds = getIntent().getStringExtra("ids");
		fid = getIntent().getStringExtra("fid");
		strGoodsId = getIntent().getStringExtra("goods");
		guige = getIntent().getStringExtra("guige");
		guigeId = getIntent().getStringExtra("guigeId");
		goodNum = getIntent().getStringExtra("goodNum");
		isVirtual = getIntent().getIntExtra("isvirtual", 1);// 默认为 1

		mlistv = (ListView) findViewById(R.id.confirmorder_listv);
		mLinearLayout_tishi = (LinearLayout) findViewById(R.id.mLinearLayout_tishi);
		tv_jine = (TextView) findViewById(R.id.confirmorder_tvheji);
		btn_confirm = (Button) findViewById(R.id.confirmorder_btntijiao);
		btn_confirm.setOnClickListener(this);
		listcard = new ArrayList<Card<?>>();
		// Set before each request and cleared in the success replies.
		LoadingShow = true;
		apiaddress = ApisFactory.getApiMMyAddressList();
		apifinish = ApisFactory.getApiMFinishPay();
		// The address request is started independently of the quote request below, so
		// MMyAddressList handles being answered before the list view has an adapter.
		apiaddress.load(getActivity(), this, "MMyAddressList");
		if (strIds != null && !strIds.equals("")) {
			// 从购物车过来
			apistore = ApisFactory.getApiMCatchStoreCoupon();
			apistore.load(getActivity(), this, "MCatchStoreCoupon", strIds);
		} else {
			// 单个商品购买
			apigoods = ApisFactory.getApiMCatchGoodsCoupon();
			// Double.valueOf throws here if goodNum is null or not numeric.
			apigoods.load(getActivity(), this, "MCatchGoodsCoupon", strGoodsId,
					Double.valueOf(goodNum), guigeId, guige);
		}

	}

	@Override
	public void onClick(View v) {
		// Any exception from doSubmit is only printed; if it throws before the load call, no
		// request is sent and the screen stays as it is.
		if (v.getId() == R.id.confirmorder_btntijiao) {
			// 提交
			try {
				doSubmit();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Walks the adapter's cards in order, copying the address id into the order list and building
	 * one MCartToOrder per order card; each validation failure shows a toast and returns before
	 * any request. Example: an address card plus two store cards yields addressId and two store
	 * entries, each carrying its cart record ids.
	 */
	public void doSubmit() {
		MCartToOrderList orderlistbulider = new MCartToOrderList();
		isOffline = false;
		for (int i = 0; i < ((CardAdapter) mlistv.getAdapter()).getList()
				.size(); i++) {
			if (((CardAdapter) mlistv.getAdapter()).getList().get(i) instanceof OrderAddressCard) {
				// Status 0 marks the empty placeholder card from MMyAddressList, so submission
				// stops until an address is chosen.
				if (((OrderAddressCard) ((CardAdapter) mlistv.getAdapter())
						.getList().get(i)).getAddressStatus() == 0) {
					Toast.makeText(this, "请添加地址", Toast.LENGTH_LONG).show();
					return;
				} else {
					orderlistbulider.showName = 0;
					strAddressId = ((MUserAddress) ((OrderAddressCard) ((CardAdapter) mlistv
							.getAdapter()).getList().get(i)).getData()).id;
					orderlistbulider.addressId = ((MUserAddress) ((OrderAddressCard) ((CardAdapter) mlistv
							.getAdapter()).getList().get(i)).getData()).id;
				}
			}

			if (((CardAdapter) mlistv.getAdapter()).getList().get(i) instanceof ItemConfirmOrderCard) {
				MCartToOrder orderbuilder = new MCartToOrder();
				orderbuilder.storeId = ((MShoppingCart) (((ItemConfirmOrderCard) ((CardAdapter) mlistv
						.getAdapter()).getList().get(i)).getData())).storeId;
				if (((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter())
						.getList().get(i)).getStr_liuyan() != null) {
					orderbuilder.info = ((ItemConfirmOrderCard) ((CardAdapter) mlistv
							.getAdapter()).getList().get(i)).getStr_liuyan();
					strMsg = ((ItemConfirmOrderCard) ((CardAdapter) mlistv
							.getAdapter()).getList().get(i)).getStr_liuyan();
				}
				if (!TextUtils.isEmpty(((ItemConfirmOrderCard) ((CardAdapter) mlistv
						.getAdapter()).getList().get(i)).getCart().storeId)
						&& !((ItemConfirmOrderCard) ((CardAdapter) mlistv
								.getAdapter()).getList().get(i)).getCart().storeId
								.equals("0")) {
					// storeId 非空且不为 0 时不传配送方式
					orderbuilder.expressId = null;
					// Clearing the shared field means the single-order call also sends no express
					// for such a store.
					strExpressId = null;
				} else {
					if (((ItemConfirmOrderCard) ((CardAdapter) mlistv
							.getAdapter()).getList().get(i)).getExpressId() == null
							|| ((ItemConfirmOrderCard) ((CardAdapter) mlistv
									.getAdapter()).getList().get(i))
									.getExpressId().equals("")) {
						// The check falls back to strExpressId, which may hold a value from an
						// earlier card or from message 201, so a card without its own express id
						// can pass; it blocks only when the goods include physical items.
						if (strExpressId == null || strExpressId.equals("")) {
							// 表示没有配送方式，不能提交
							if (hasShiTi) {
								Toast.makeText(ConfirmOrderAct.this, "请选择配送方式",
										Toast.LENGTH_LONG).show();
								return;
							}
						}
					} else {
						strExpressId = ((ItemConfirmOrderCard) ((CardAdapter) mlistv
								.getAdapter()).getList().get(i)).getExpressId();
						orderbuilder.expressId = (((ItemConfirmOrderCard) ((CardAdapter) mlistv
								.getAdapter()).getList().get(i)).getExpressId());
					}
				}
				// 配送时间
				if (((ItemConfirmOrderCard) ((CardAdapter) mlistv
						.getAdapter()).getList().get(i)).getCart().isTime != 0) {
					// 需要配送时间
					if (((ItemConfirmOrderCard) ((CardAdapter) mlistv
							.getAdapter()).getList().get(i)).getTime()
							.equals("")) {
						// 代表没有配送时间
						Toast.makeText(ConfirmOrderAct.this, "请添加配送时间",
								Toast.LENGTH_LONG).show();
						return;
					} else {
						orderbuilder.time = ((ItemConfirmOrderCard) ((CardAdapter) mlistv
								.getAdapter()).getList().get(i)).getTime();
						peiSong_time = ((ItemConfirmOrderCard) ((CardAdapter) mlistv
								.getAdapter()).getList().get(i)).getTime();
					}
				}

				// Matched against the exact label set by the quote replies or message 100; any
				// other text counts as pay type 2.
				if (((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter())
						.getList().get(i)).getStr_paytype().equals("在线支付")) {
					orderbuilder.payType = 1;
					payType = 1;
					isOffline = true;
				} else {
					orderbuilder.payType = (2);
					payType = 2;
				}
				// coupon must be non-null here, since its id is read directly.
				if (((MShoppingCart) (((ItemConfirmOrderCard) ((CardAdapter) mlistv
						.getAdapter()).getList().get(i)).getData())).coupon.id != null
						&& !((MShoppingCart) (((ItemConfirmOrderCard) ((CardAdapter) mlistv
								.getAdapter()).getList().get(i)).getData())).coupon.id
								.equals("")) {
					strCouponId = ((MShoppingCart) (((ItemConfirmOrderCard) ((CardAdapter) mlistv
							.getAdapter()).getList().get(i)).getData())).coupon.id;
					orderbuilder.couponId = (((MShoppingCart) (((ItemConfirmOrderCard) ((CardAdapter) mlistv
							.getAdapter()).getList().get(i)).getData())).coupon.id);
				}

				for (MCart cardbuilder : ((MShoppingCart) (((ItemConfirmOrderCard) ((CardAdapter) mlistv
						.getAdapter()).getList().get(i)).getData())).goods) {
					// 传入的是购物车记录的ID，而不是商品ID
					MStoreCart storecartbuilder = new MStoreCart();
					storecartbuilder.id = cardbuilder.id;
					orderbuilder.cart.add(storecartbuilder);
				}

				orderlistbulider.store.add(orderbuilder);
			}
		}
		// Uses the same strIds test as initView to pick the endpoint; the single-order call
		// ignores the built list and sends the fields captured during the loop, with 0 passed
		// after the coupon id.
		if (!TextUtils.isEmpty(strIds)) {
			LoadingShow = true;
			apiaddorder = ApisFactory.getApiMAddOrder();
			apiaddorder.load(getActivity(), this, "MAddOrder", orderlistbulider);
		} else {
			// 单个商品下单
			LoadingShow = true;
			ApiMAddSingleOrder apisingle = ApisFactory.getApiMAddSingleOrder();
			apisingle.load(getActivity(), this, "MAddSingleOrder",
					Double.valueOf(payType), strGoodsId,
					Double.valueOf(goodNum), strCouponId, Double.valueOf(0),
					strAddressId, guige, strMsg, strExpressId, guigeId,
					peiSong_time);
		}
	}

	/**
	 * On success with a body, opens PayTypeAct with the server's ids, price and offline flag plus
	 * the displayed total without its ￥ sign (e.g. "￥12.50" becomes "12.50"), sends message 2 to
	 * ShoppingCarAct, then closes. An error or empty reply does nothing.
	 */
	public void MAddOrder(Son son) {
		if (son.getError() == 0) {
			if (son.getBuild() != null) {
				MPayMixOrder builder = (MPayMixOrder) son.getBuild();
				LoadingShow = false;
				Intent it = new Intent();
				it.setClass(this, PayTypeAct.class);
				it.putExtra("ids", builder.ids);
				it.putExtra("price", builder.price);
				it.putExtra("offline", builder.offline);
				it.putExtra("alltotal", tv_jine.getText().toString().trim()
						.replace("￥", ""));
				startActivity(it);
				Frame.HANDLES.sentAll("ShoppingCarAct", 2, null);
				finish();
			}
		}
	}

	/**
	 * Closes the screen on a successful finish-pay reply that has a body.
	 */
	public void MFinishPay(Son son) {
		if (son.getError() == 0) {
			if (son.getBuild() != null) {
				this.finish();
			}
		}
	}

	/**
	 * Same steps as MAddOrder, for the single-item order reply.
	 */
	public void MAddSingleOrder(Son son) {
		if (son.getError() == 0) {
			if (son.getBuild() != null) {
				MPayMixOrder builder = (MPayMixOrder) son.getBuild();
				LoadingShow = false;
				Intent it = new Intent();
				it.setClass(this, PayTypeAct.class);
				it.putExtra("ids", builder.ids);
				it.putExtra("price", builder.price);
				it.putExtra("offline", builder.offline);
				it.putExtra("alltotal", tv_jine.getText().toString().trim()
						.replace("￥", ""));
				startActivity(it);
				Frame.HANDLES.sentAll("ShoppingCarAct", 2, null);
				finish();

			}
		}
	}

	/**
	 * Picks the first address with isDefault 1 and puts its card at index 0, replacing any address
	 * card already there; without such an address it inserts an empty card with status 0, which
	 * doSubmit rejects.
	 */
	public void MMyAddressList(Son son) {
		if (son.getError() == 0) {
			if (son.getBuild() != null) {
				LoadingShow = false;
				MUserAddressList builder = (MUserAddressList) son.getBuild();
				boolean hasDefault = false;
				if (builder.address.size() > 0) {
					for (MUserAddress info : builder.address) {
						if (info.isDefault == 1) {
							OrderAddressCard card = new OrderAddressCard(info,
									1);
							try {
								// get(0) throws on an empty list when this reply comes first; the
								// catch lets the insert go ahead.
								if (listcard.get(0) instanceof OrderAddressCard) {
									listcard.remove(0);
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
							listcard.add(0, card);
							card.setAddressStatus(1);
							hasDefault = true;
							break;
						}
					}
				}
				// 没有默认地址时显示空地址卡片
				if (!hasDefault) {
					OrderAddressCard card = new OrderAddressCard(null, 0);
					try {
						if (listcard.get(0) instanceof OrderAddressCard) {
							listcard.remove(0);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					listcard.add(0, card);
					card.setAddressStatus(0);
				}
				if (mlistv.getAdapter() == null) return; // the store cards' reply shows this card
				((CardAdapter) mlistv.getAdapter()).clear();
				((CardAdapter) mlistv.getAdapter()).AddAll(listcard);
				((MAdapter) mlistv.getAdapter()).notifyDataSetChanged();
			}
		}
	}

	/**
	 * Single-item quote: classifies goods as virtual (type 2) or physical, adds one order card
	 * with the first offered pay type, installs a new adapter over listcard, and totals the
	 * default express price plus the goods total.
	 */
	public void MCatchGoodsCoupon(Son son) {
		if (son.getError() == 0) {
			if (son.getBuild() != null) {

				MShoppingCart builder = (MShoppingCart) son.getBuild();
				for (int i = 0; i < builder.goods.size(); i++) {
					if (builder.goods.get(i).type == 2) {
						// 有虚拟商品
						hasXuni = true;
					} else {
						hasShiTi = true;
					}
				}
				if (hasXuni) {
					mLinearLayout_tishi.setVisibility(View.VISIBLE);
				}
				LoadingShow = false;
				ItemConfirmOrderCard orderCard = new ItemConfirmOrderCard(
						builder);
				listcard.add(orderCard);
				// The payType list must be non-empty; 1 shows online payment, any other value
				// shows cash on delivery.
				if (builder.payType.get(0) == 1) {
					orderCard.setStr_paytype("在线支付");
				} else {
					orderCard.setStr_paytype("货到付款");
				}
				orderCard.setBuysingle(true);
				orderCard.setListExpressBuilders(builder.express);
				orderCard.setGoodsTotal(builder.total);
				// A new adapter is installed over listcard, which already holds any address card
				// added by an earlier address reply.
				mlistv.setAdapter(new CardAdapter(getActivity(), listcard));
				// 计算总价
				double allTotal = 0.00;
				for (int i = 0; i < ((CardAdapter) mlistv.getAdapter())
						.getList().size(); i++) {
					double total = 0.00;
					if (((CardAdapter) mlistv.getAdapter()).getList().get(i) instanceof ItemConfirmOrderCard) {
						// If several express options are marked default, the last one wins for
						// both the card and the total.
						for (int j = 0; j < builder.express.size(); j++) {
							if (builder.express.get(j).isDefault == 1) {
								orderCard
										.setStr_express(builder.express.get(j).name
												+ "("
												+ builder.express.get(j).price
												+ ")");
								orderCard
										.setExpressprice(builder.express.get(j).price);
								orderCard.setExpressId(builder.express.get(j).id);
								total = ((MShoppingCart) (((ItemConfirmOrderCard) ((CardAdapter) mlistv
										.getAdapter()).getList().get(i))
										.getData())).express.get(j).price
										+ ((MShoppingCart) (((ItemConfirmOrderCard) ((CardAdapter) mlistv
												.getAdapter()).getList().get(i))
												.getData())).total;
							}
						}
						allTotal += total;
					}

				}
				// Example: a goods total of 20 with a default express of 5 shows ￥ plus
				// F.go2Wei(25); with no default express, allTotal stays 0 and only the goods total
				// is shown.
				if (allTotal > 0.00) {
					tv_jine.setText("￥" + F.go2Wei(allTotal));
				} else {
					tv_jine.setText("￥" + F.go2Wei(builder.total));
				}
				((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();
			}
		}
	}

	/**
	 * Cart quote: builds one order card per store, each with its default express and first pay
	 * type; the label shows builder.total plus the sum of default express prices. Example:
	 * builder.total 100 with default express prices 8 and 0 shows ￥ plus F.go2Wei(108).
	 */
	public void MCatchStoreCoupon(Son son) {
		if (son.getError() == 0) {
			if (son.getBuild() != null) {

				MShoppingCartList builder = (MShoppingCartList) son.getBuild();
				// 遍历所有 判断是否有虚拟产品
				for (int i = 0; i < builder.cart.size(); i++) {
					for (int j = 0; j < builder.cart.get(i).goods.size(); j++) {
						if (builder.cart.get(i).goods.get(j).type == 2) {
							// 有虚拟产品
							hasXuni = true;
						} else {
							hasShiTi = true;
						}
					}
				}
				if (hasXuni) {
					mLinearLayout_tishi.setVisibility(View.VISIBLE);
				}

				LoadingShow = false;
				builders = builder;
				double expresstotal = 0.00;
				for (MShoppingCart cart : builder.cart) {
					double expressprice = 0.00;
					ItemConfirmOrderCard orderCard = new ItemConfirmOrderCard(
							cart);
					listcard.add(orderCard);
					for (int i = 0; i < cart.express.size(); i++) {
						if (cart.express.get(i).isDefault == 1) {
							orderCard.setStr_express(cart.express.get(i).name
									+ "(" + cart.express.get(i).price + ")");
							orderCard.setExpressprice(cart.express.get(i).price);
							orderCard.setExpressId(cart.express.get(i).id);
							// As in the single-item reply, a later default overrides an earlier
							// one.
							expressprice = cart.express.get(i).price;
						}
					}
					expresstotal += expressprice;
					if (cart.payType.get(0) == 1) {
						orderCard.setStr_paytype("在线支付");
					} else {
						orderCard.setStr_paytype("货到付款");
					}
					orderCard.setGoodsTotal(cart.total);
					orderCard.setListExpressBuilders(cart.express);
				}
				mlistv.setAdapter(new CardAdapter(getActivity(), listcard));
				((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();
				tv_jine.setText("￥"
						+ F.go2Wei((Double.valueOf(Double
								.valueOf(builder.total)) + expresstotal)));
			}
		}
	}

	/**
	 * Several cases cast the adapter, so they rely on a quote reply having installed it first.
	 */
	@Override
	public void disposeMsg(int what, Object msg) {
		switch (what) {
		case 1001:
			finish();
			break;
		// Re-requests the address list; its reply swaps the address card in place and refreshes
		// the adapter.
		case 3001:
			LoadingShow = true;
			apiaddress.load(getActivity(), this, "MMyAddressList");
			break;
		// msg carries the new quantity. listcard is emptied so that both replies rebuild it; when
		// isVirtual is not 1, no address card comes back and doSubmit then skips the address
		// check. apigoods exists only in the single-item flow.
		case 3000:
			// 选择数量后重新加载价格
			goodNum = msg.toString();
			listcard.clear();
			LoadingShow = true;
			if (isVirtual == 1) {
				apiaddress.load(getActivity(), this, "MMyAddressList");
			}
			apigoods.load(getActivity(), this, "MCatchGoodsCoupon", strGoodsId,
					Double.valueOf(goodNum), guigeId, guige);

			break;
		// msg must be a DeliveryAddressCard; its data is set on every address card in the list.
		case 1000:
			// 选择地址
			for (int i = 0; i < ((CardAdapter) mlistv.getAdapter()).getList()
					.size(); i++) {
				if (((CardAdapter) mlistv.getAdapter()).getList().get(i) instanceof OrderAddressCard) {
					((OrderAddressCard) ((CardAdapter) mlistv.getAdapter())
							.getList().get(i))
							.setAddressinfo(((DeliveryAddressCard) msg)
									.getData());
				}
			}

			((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();
			break;

		// F.expressId is compared with storeId, so it must hold the store id of the card being
		// edited; only that card's express label changes.
		case 200:
			// 选择配送方式后更新显示
			for (int i = 0; i < ((CardAdapter) mlistv.getAdapter()).getList()
					.size(); i++) {
				if (((CardAdapter) mlistv.getAdapter()).getList().get(i) instanceof ItemConfirmOrderCard) {
					if (((MShoppingCart) (((ItemConfirmOrderCard) ((CardAdapter) mlistv
							.getAdapter()).getList().get(i)).getData())).storeId
							.equals(F.expressId)) {
						((ItemConfirmOrderCard) ((CardAdapter) mlistv
								.getAdapter()).getList().get(i))
								.setStr_express(msg.toString());
					}
				}
			}
			((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();

			break;
		// msg is "price,expressId". Example: "6,12" with a matching store total of 30 gives that
		// card 36, other cards add only their goods total, and the label shows the sum.
		case 201:
			// 选择后价格显示，配送方式变化
			strExpressId = msg.toString().split(",")[1];
			double allTotal = 0.00;
			for (int i = 0; i < ((CardAdapter) mlistv.getAdapter()).getList()
					.size(); i++) {
				double total = 0.00;
				if (((CardAdapter) mlistv.getAdapter()).getList().get(i) instanceof ItemConfirmOrderCard) {
					if (((MShoppingCart) (((ItemConfirmOrderCard) ((CardAdapter) mlistv
							.getAdapter()).getList().get(i)).getData())).storeId
							.equals(F.expressId)) {
						((ItemConfirmOrderCard) ((CardAdapter) mlistv
								.getAdapter()).getList().get(i)).setExpressId(strExpressId);
						total = Double.valueOf(msg.toString().split(
								",")[0])
								+ ((MShoppingCart) (((ItemConfirmOrderCard) ((CardAdapter) mlistv
										.getAdapter()).getList().get(i))
										.getData())).total;
						((ItemConfirmOrderCard) ((CardAdapter) mlistv
								.getAdapter()).getList().get(i))
								.setGoodsTotal(((MShoppingCart) (((ItemConfirmOrderCard) ((CardAdapter) mlistv
										.getAdapter()).getList().get(i))
										.getData())).total);
						((ItemConfirmOrderCard) ((CardAdapter) mlistv
								.getAdapter()).getList().get(i))
								.setExpressprice(Double.valueOf(Double
										.valueOf(msg.toString().split(
												",")[0])));
					} else {
						total = Double
								.valueOf(((MShoppingCart) (((ItemConfirmOrderCard) ((CardAdapter) mlistv
										.getAdapter()).getList().get(i))
										.getData())).total);
					}
					allTotal += total;
				}
			}
			tv_jine.setText("￥" + F.go2Wei(allTotal));
			((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();
			break;
		// msg is the pay type label, which doSubmit later compares against "在线支付".
		case 100:
			// 选择支付类型
			for (int i = 0; i < ((CardAdapter) mlistv.getAdapter()).getList()
					.size(); i++) {
				if (((CardAdapter) mlistv.getAdapter()).getList().get(i) instanceof ItemConfirmOrderCard) {
					if (((MShoppingCart) (((ItemConfirmOrderCard) ((CardAdapter) mlistv
							.getAdapter()).getList().get(i)).getData())).storeId
							.equals(F.expressId)) {
						((ItemConfirmOrderCard) ((CardAdapter) mlistv
								.getAdapter()).getList().get(i))
								.setStr_paytype(msg.toString());
					}
				}
			}
			((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();
			break;
		// Hides the soft keyboard, using the head view as the anchor.
		case 1008:
			F.hideSoftInput(getActivity(), head);
			break;
		default:
			break;
		}
	}
}
