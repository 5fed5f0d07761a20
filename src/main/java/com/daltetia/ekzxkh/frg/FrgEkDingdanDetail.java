/*
 * Shows one order's details and offers the actions that fit its state. create reads the order id
 * from the hosting activity's intent, binds the views and requests the order; the reply goes to
 * MOrderInfo, which stores it in mMOrder, fills the address, order number, totals and store block,
 * then switches on the state to set the status icon, call doPubThing for the label and item rows,
 * and wire the two action buttons. Those buttons either send an update through apiupdate, whose
 * reply MUpdateOrder notifies the order list and closes the screen, or open payment, review or a
 * refund dialog. disposeMsg with what 0 repeats the load.
 */
package com.daltetia.ekzxkh.frg;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MOrder;
import com.daltetia.common.proto.apis.ApiMUpdateOrder;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.item.Dianzima;
import com.daltetia.ekzxkh.item.DingdanDetail;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.act.GoodsCommentAct;
import com.daltetia.shoppingcar.act.PayTypeAct;
import com.daltetia.shoppingcar.view.CallBackOnly;
import com.daltetia.shoppingcar.widget.FxdsPopXiugaijiage;

public class FrgEkDingdanDetail extends BaseFrg {
    /**
     * Order id from the "id" intent extra, sent unchanged with every order-info request; if the
     * extra is absent it stays null and is sent as null.
     */
    public String id;
    public ImageView mImageView_back;
    public ImageButton mImageButton_zhuangtai;
    public TextView tv_state;
    public LinearLayout clk_mLinearLayout_zhishouji, mLinearLayout_shouhuodizhi;
    public TextView mTextView_phone, myorderinfo_tvdingdanhao, myorderinfo_tvtijiaoshijian,
            myorderinfo_tvaddress, myorderinfo_tvphone, myorderinfo_tvname;
    public TextView mTextView_name;
    public TextView mTextView_state, myorderinfo_tvzhuangtai;
    public LinearLayout mLinearLayout_content, mLinearLayout_weishiyong;
    public TextView mTextView_num;
    public TextView mTextView_fukuan;
    public TextView clk_mTextView_1;
    public TextView clk_mTextView_2;
    public MImageView mMImageView_top;
    public TextView mTextView_name_menzheng;
    public TextView mTextView_address, mTextView_time;
    public LinearLayout mLinearLayout_store, mLinearLayout_gao;
    /**
     * Set in MOrderInfo to the consignee's phone from the order address.
     */
    public String phone;
    /**
     * Null until the first order reply arrives. The click listeners read this field when they are
     * clicked, not when they are created, so after a reload they act on the newest order.
     */
    public MOrder mMOrder;

    @Override
    protected void create(Bundle savedInstanceState) {

        // The id must be read before loaddata runs at the end of create, because the request sends
        // it.
        id = getActivity().getIntent().getStringExtra("id");

        LoadingShow = true;
        // The layout is set before initView because findVMethod looks every view up in it, and
        // initView runs before loaddata so all views exist when the reply is handled.
        setContentView(R.layout.frg_ek_dingdan_detail);
        initView();
        loaddata();

    }

    @Override
    public void disposeMsg(int what, Object object) {
        // Only what 0 is handled: it sends the same request as loaddata, so the whole screen is
        // rebuilt from a fresh reply. Other codes are ignored.
        switch (what) {
            case 0:
                ApisFactory.getApiMOrderInfo().load(getContext(), this, "MOrderInfo", id);
                break;
        }
    }

    private void initView() {
        // Created before any reply can wire the action buttons, since every update click calls
        // load on this instance.
        apiupdate = ApisFactory.getApiMUpdateOrder();
        findVMethod();
    }

    private void findVMethod() {
        mImageView_back = (ImageView) findViewById(R.id.mImageView_back);
        tv_state = (TextView) findViewById(R.id.tv_state);
        clk_mLinearLayout_zhishouji = (LinearLayout) findViewById(R.id.clk_mLinearLayout_zhishouji);
        mTextView_phone = (TextView) findViewById(R.id.mTextView_phone);
        mTextView_name = (TextView) findViewById(R.id.mTextView_name);
        mTextView_state = (TextView) findViewById(R.id.mTextView_state);
        mLinearLayout_content = (LinearLayout) findViewById(R.id.mLinearLayout_content);
        mTextView_num = (TextView) findViewById(R.id.mTextView_num);
        mTextView_fukuan = (TextView) findViewById(R.id.mTextView_fukuan);
        clk_mTextView_1 = (TextView) findViewById(R.id.clk_mTextView_1);
        clk_mTextView_2 = (TextView) findViewById(R.id.clk_mTextView_2);
        mMImageView_top = (MImageView) findViewById(R.id.mMImageView_top);
        mTextView_name_menzheng = (TextView) findViewById(R.id.mTextView_name_menzheng);
        mTextView_address = (TextView) findViewById(R.id.mTextView_address);
        mTextView_time = (TextView) findViewById(R.id.mTextView_time);
        mLinearLayout_store = (LinearLayout) findViewById(R.id.mLinearLayout_store);
        mLinearLayout_gao = (LinearLayout) findViewById(R.id.mLinearLayout_gao);
        mImageButton_zhuangtai = (ImageButton) findViewById(R.id.mImageButton_zhuangtai);
        myorderinfo_tvzhuangtai = (TextView) findViewById(R.id.myorderinfo_tvzhuangtai);
        myorderinfo_tvdingdanhao = (TextView) findViewById(R.id.myorderinfo_tvdingdanhao);
        myorderinfo_tvtijiaoshijian = (TextView) findViewById(R.id.myorderinfo_tvtijiaoshijian);
        myorderinfo_tvname = (TextView) findViewById(R.id.myorderinfo_tvname);
        myorderinfo_tvphone = (TextView) findViewById(R.id.myorderinfo_tvphone);
        myorderinfo_tvaddress = (TextView) findViewById(R.id.myorderinfo_tvaddress);
        mLinearLayout_shouhuodizhi = (LinearLayout) findViewById(R.id.mLinearLayout_shouhuodizhi);
        mLinearLayout_weishiyong = (LinearLayout) findViewById(R.id.mLinearLayout_weishiyong);

        // These three views are wrapped around this fragment, whose onClick below opens the store
        // page for the store row and the store name and does nothing for the third.
        clk_mLinearLayout_zhishouji.setOnClickListener(Helper.delayClickLitener(this));
        mLinearLayout_store.setOnClickListener(Helper.delayClickLitener(this));
        mTextView_name.setOnClickListener(Helper.delayClickLitener(this));

        // The back image closes the screen directly instead of going through onClick.
        mImageView_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Shared by all action buttons; each call passes a numeric update code and the order id, with
     * the reply going to MUpdateOrder.
     */
    private ApiMUpdateOrder apiupdate;

    public void loaddata() {
        // The name passed matches MOrderInfo below, which takes the reply as a Son.
        ApisFactory.getApiMOrderInfo().load(getContext(), this, "MOrderInfo", id);
    }

    /**
     * Shows name in all three status labels and rebuilds the item list from mMOrder.detail, so
     * mMOrder must be set before this is called.
     */
    public void doPubThing(String name) {
        tv_state.setText(name);
        myorderinfo_tvzhuangtai.setText(name);
        mTextView_state.setText(name);
        // Clearing first keeps a reload from adding a second copy of every row.
        mLinearLayout_content.removeAllViews();
        // For type 2 past state 1 each item gets two views, a Dianzima view then its DingdanDetail
        // row; for example two items in state 3 give four children: code, item, code, item. In
        // state 1, or for any other type, only the item rows are added.
        if (mMOrder.type == 2 && mMOrder.state.intValue() > 1) {
            if (mMOrder.detail.size() > 0) {
                for (int i = 0; i < mMOrder.detail.size(); i++) {
                    View view1 = Dianzima.getView(getContext(), null);
                    // A final copy of i lets the listeners reach the item they were built for.
                    final int position = i;
                    mLinearLayout_content.addView(view1);

                    view1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The Dianzima view opens FrgDianzima with the item's own id.
                            Helper.startActivity(getContext(), FrgDianzima.class, TitleAct.class,
                                    "id", mMOrder.detail.get(position).id);
                        }
                    });
                    View view = DingdanDetail.getView(getContext(), null);
                    ((DingdanDetail) view.getTag()).set(mMOrder.detail.get(position));
                    mLinearLayout_content.addView(view);

                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // An item row opens the goods page with the item's goodsId under the
                            // key "mid".
                            Helper.startActivity(getContext(), FrgGoodsDetail.class, NoTitleAct.class,
                                    "mid", mMOrder.detail.get(position).goodsId);
                        }
                    });
                }
            }

        } else {
            // Same item rows as above, without the Dianzima views.
            for (int i = 0; i < mMOrder.detail.size(); i++) {
                final int position = i;

                View view = DingdanDetail.getView(getContext(), null);
                ((DingdanDetail) view.getTag()).set(mMOrder.detail.get(position));
                mLinearLayout_content.addView(view);

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Helper.startActivity(getContext(), FrgGoodsDetail.class, NoTitleAct.class,
                                "mid", mMOrder.detail.get(position).goodsId);
                    }
                });

            }

        }
    }

    public void MOrderInfo(Son son) {
        // The reply body is cast to MOrder and kept for doPubThing and every click handler.
        mMOrder = (MOrder) son.getBuild();
        myorderinfo_tvaddress.setText("收货地址:" + mMOrder.address.address);
        myorderinfo_tvname.setText("收货人:" + mMOrder.address.name);
        myorderinfo_tvphone.setText(mMOrder.address.phone);
        myorderinfo_tvdingdanhao.setText("订单号：" + mMOrder.code);
        myorderinfo_tvtijiaoshijian.setText("下单时间：" + mMOrder.time);

        mTextView_num.setText("共" + mMOrder.total + "件商品");
        // Only the amount inside the font tag is coloured; the label before it keeps the default
        // colour.
        mTextView_fukuan.setText(Html.fromHtml("实付：<font color=\"#FF4F39\">￥"
                + mMOrder.price + "</font>"));
        // An empty store name hides the name view, which is also a click target for the store
        // page.
        if (!TextUtils.isEmpty(mMOrder.storeName))
            mTextView_name.setText(mMOrder.storeName);
        else {
            mTextView_name.setVisibility(View.GONE);
        }
        mMImageView_top.setObj(mMOrder.storeImg);
        mTextView_name_menzheng.setText(mMOrder.storeName);
        // An empty address or opening time still shows its label with nothing after it.
        mTextView_address.setText("地址：" + (TextUtils.isEmpty(mMOrder.storeAddress) ? "" : mMOrder.storeAddress));
        mTextView_time.setText("营业时间：" + (TextUtils.isEmpty(mMOrder.storeOpenTime) ? "" : mMOrder.storeOpenTime));

        phone = mMOrder.address.phone;
        // The same empty-or-"0" test guards onClick, so a hidden store row matches a store page
        // that would not open.
        if (TextUtils.isEmpty(mMOrder.storeId) || mMOrder.storeId.equals("0"))
            mLinearLayout_store.setVisibility(View.GONE);
        // Each case sets the icon, calls doPubThing and wires the buttons. A state without a case,
        // such as 0, runs none of this, so the status texts and item list stay unset. Visibility
        // is only ever set to GONE in this method, so a view hidden by one load stays hidden after
        // a reload.
        switch (mMOrder.state) {
            case -1:
                mImageButton_zhuangtai.setImageResource(R.drawable.ic_status_yqx);
                doPubThing("已取消");
                clk_mTextView_1.setText("删除订单");
                clk_mTextView_2.setVisibility(View.GONE);
                clk_mTextView_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // Update code 3.0 goes with the delete label in states -1, 4, 5, 7 and 8.
                        apiupdate.load(getContext(), FrgEkDingdanDetail.this, "MUpdateOrder", 3.0, mMOrder.id);
                    }
                });
                break;
            // Awaiting payment: the first button cancels and the second pays.
            case 1:
                mImageButton_zhuangtai.setImageResource(R.drawable.ic_status_wfk);
                doPubThing("待付款");
                clk_mTextView_1.setText("取消订单");
                clk_mTextView_2.setText("付款");
                clk_mTextView_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // Update code 1.0 goes with the cancel label here and in state 2 with
                        // payType 2.
                        apiupdate.load(getContext(), FrgEkDingdanDetail.this, "MUpdateOrder", 1.0, mMOrder.id);
                    }
                });
                clk_mTextView_2.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Payment is opened with the order id under "ids" and the order price
                        // under "alltotal".
                        Intent it = new Intent();
                        it.setClass(getContext(), PayTypeAct.class);
                        it.putExtra("ids", mMOrder.id);
                        it.putExtra("alltotal", mMOrder.price);
                        getContext().startActivity(it);
                    }
                });

                break;
            case 2:
                mImageButton_zhuangtai.setImageResource(R.drawable.ic_status_dfh);
                doPubThing("待使用");
                // With payType 2 the first button cancels the order; with any other payType it
                // opens the refund dialog, and the second button is hidden either way.
                if (mMOrder.payType == 2) {
                    clk_mTextView_1.setText("取消订单");
                    clk_mTextView_2.setVisibility(View.GONE);
                    clk_mTextView_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            apiupdate.load(getContext(), FrgEkDingdanDetail.this, "MUpdateOrder", 1.0, mMOrder.id);
                        }
                    });
                } else {
                    clk_mTextView_1.setText("申请退款");
                    clk_mTextView_2.setVisibility(View.GONE);
                    clk_mTextView_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            // The dialog view is made here; once F.showCenterDialog hands back the
                            // Dialog through goReturnDo, the view's tag gets the order id and that
                            // dialog. go2QuerenDingdan does nothing.
                            View view = FxdsPopXiugaijiage.getView(getContext(), null);
                            F.showCenterDialog(getContext(), view, new CallBackOnly() {

                                @Override
                                public void goReturnDo(Object arg) {
                                    ((FxdsPopXiugaijiage) view.getTag()).set(mMOrder.id, (Dialog) arg);
                                }

                                @Override
                                public void go2QuerenDingdan(Object arg) {

                                }
                            });
                        }
                    });
                }
                break;
            case 3:
                mImageButton_zhuangtai.setImageResource(R.drawable.ic_status_yfh);
                doPubThing("待使用");
                clk_mTextView_2.setVisibility(View.GONE);
                // With payType 2 both buttons end up hidden and no listener is set, so the texts
                // set here are never shown.
                if (mMOrder.payType == 2) {
                    clk_mTextView_1.setVisibility(View.GONE);
                    clk_mTextView_1.setText("申请退款");
                    clk_mTextView_2.setText("确认收货");
                } else {
                    clk_mTextView_1.setText("申请退款");
                    clk_mTextView_2.setText("确认收货");
                    clk_mTextView_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            // Same refund dialog as in state 2.
                            View view = FxdsPopXiugaijiage.getView(getContext(), null);
                            F.showCenterDialog(getContext(), view, new CallBackOnly() {

                                @Override
                                public void goReturnDo(Object arg) {
                                    ((FxdsPopXiugaijiage) view.getTag()).set(mMOrder.id, (Dialog) arg);
                                }

                                @Override
                                public void go2QuerenDingdan(Object arg) {

                                }
                            });
                        }
                    });
                }
                break;
            case 4:
                mImageButton_zhuangtai.setImageResource(R.drawable.ic_status_dpj);
                doPubThing("已使用");
                clk_mTextView_1.setText("删除订单");
                clk_mTextView_2.setText("去评价");
                clk_mTextView_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        apiupdate.load(getContext(), FrgEkDingdanDetail.this, "MUpdateOrder", 3.0, mMOrder.id);
                    }
                });
                // The review button opens GoodsCommentAct with the whole order under the key
                // "mMOrder".
                clk_mTextView_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        Intent it = new Intent();
                        it.setClass(getContext(), GoodsCommentAct.class);
                        it.putExtra("mMOrder", mMOrder);
                        getContext().startActivity(it);
                    }
                });
                break;
            case 5:
                mImageButton_zhuangtai.setImageResource(R.drawable.tygwc_ic_yipingjia_n);
                doPubThing("已评价");
                clk_mTextView_1.setText("删除订单");
                clk_mTextView_2.setVisibility(View.GONE);
                clk_mTextView_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        apiupdate.load(getContext(), FrgEkDingdanDetail.this, "MUpdateOrder", 3.0, mMOrder.id);
                    }
                });
                break;
            case 6:
                mImageButton_zhuangtai.setImageResource(R.drawable.ic_status_tkz);
                doPubThing("退款中");
                // During a refund the mLinearLayout_gao block is hidden and no button listener is
                // set.
                mLinearLayout_gao.setVisibility(View.GONE);
                break;
            case 7:
                mImageButton_zhuangtai.setImageResource(R.drawable.ic_status_tkcg);
                doPubThing("退款成功");
                clk_mTextView_1.setText("删除订单");
                clk_mTextView_2.setVisibility(View.GONE);
                clk_mTextView_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        apiupdate.load(getContext(), FrgEkDingdanDetail.this, "MUpdateOrder", 3.0, mMOrder.id);
                    }
                });
                break;
            case 8:
                mImageButton_zhuangtai.setImageResource(R.drawable.tygwc_ic_tuikuansb_n);
                doPubThing("退款失败");
                clk_mTextView_1.setText("删除订单");
                clk_mTextView_2.setVisibility(View.GONE);
                clk_mTextView_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        apiupdate.load(getContext(), FrgEkDingdanDetail.this, "MUpdateOrder", 3.0, mMOrder.id);
                    }
                });
                break;
        }
    }

    public void MUpdateOrder(Son son) {
        // Only a reply with error 0 and a body counts as success; otherwise the screen stays open
        // and nothing is reloaded.
        if (son.getError() == 0 && son.getBuild() != null) {
            // Message 100 with an empty payload goes to the handlers registered as
            // "OrderListFragmentEk" before this screen closes.
            Frame.HANDLES.sentAll("OrderListFragmentEk", 100, "");
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Reached through the delayed listeners set in findVMethod; the store row and the store
        // name lead to the same page.
        if (R.id.mLinearLayout_store == v.getId() || R.id.mTextView_name == v.getId()) {
            // mMOrder is checked because the store views can be clicked before the first reply
            // arrives; an empty or "0" store id opens nothing.
            if (mMOrder != null && !TextUtils.isEmpty(mMOrder.storeId) && !mMOrder.storeId.equals("0"))
                Helper.startActivity(getContext(), FrgZhensuoDetail.class, TitleAct.class,
                        "id", mMOrder.storeId);
        }
    }
}
