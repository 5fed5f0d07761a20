/*
 * Runs the checkout payment screen. It reads the order amounts from the launching intent, loads
 * the user's coupon list and then the account balance, and recomputes the amount left to pay
 * online whenever the balance checkbox or the chosen coupon changes. The pay button asks the
 * server to create the payment through MToPay, or CGroupPay when type_zhifu is non-zero. The reply
 * either finishes the order directly or hands off to Alipay's PayTask, a background thread that
 * posts the order id to mHandler1, or a WeChat PayReq. Each load call names, as a string, the
 * method here that receives its Son result, and success is broadcast to other screens before the
 * activity finishes.
 */
package com.daltetia.shoppingcar.act;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.common.proto.MCouponList;
import com.daltetia.common.proto.MPayMixOrder;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.apis.ApiMFinishPay;
import com.daltetia.common.proto.apis.ApiMGetTwoPrice;
import com.daltetia.common.proto.apis.ApiMMyCashList;
import com.daltetia.common.proto.apis.ApiMMyMoney;
import com.daltetia.common.proto.apis.ApiMToPay;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.data.BaseHelper;
import com.daltetia.shoppingcar.data.Rsa;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

import java.net.URLEncoder;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import net.sourceforge.simcpux.MD5;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class PayTypeAct extends MActivity implements View.OnClickListener,
        Handler.Callback, Runnable {
    private ApiMToPay apitopay;
    private ApiMFinishPay apifinish;
    /**
     * Filled from intent extras in initView; price is the amount to settle online and falls back
     * to the "alltotal" extra when no "price" extra exists, while offlineprice and alltoatal are
     * only displayed.
     */
    private String ids = "", price = "", offlineprice = "", alltoatal = "";
    private TextView tv_heji, tv_offlinepay, tv_onlinepay, tv_xianjinquan,
            tv_mymoney;
    private TextView mTextView_paytype_relayoutoffline;
    private RadioGroup mRaidogroup;
    private RadioButton radiobtn_ali, radiobtn_yinlian, radiobtn_weixin;
    private Button btn_pay;
    private CheckBox mcheckbox_mymoney;
    private LinearLayout llayout_choicetype;
    private LinearLayout mLinearLayout_zhifubao, mLinearLayout_yinlian,
            mLinearLayout_weixin;
    private ImageButton mImageButton_zhifubao, mImageButton_yinlian,
            mImageButton_weixin;
    private ImageView mImageView_youhuiquan, mImageView_youhuiquan1;
    private ApiMMyCashList apicash;
    private MCouponList couponBuilder;
    private ApiMMyMoney apimymoney;
    /**
     * str_xjqId is the chosen coupon id, empty until message 10000 arrives, and is sent with both
     * MToPay and MGetTwoPrice; orderprice is the server's outstanding amount used as total_fee.
     */
    private String str_xjqId = "", orderprice = "";
    private boolean isOffline;
    private String shengPrice = "";
    /**
     * Value of the selected coupon as a decimal string, kept at "0" until a coupon is picked so
     * the checkbox arithmetic can always parse it.
     */
    private String youhuiquan_money = "0";// 优惠券
    /**
     * 1 while the balance checkbox is checked, else 0; sent to MToPay as a double and used by
     * MGetTwoPrice to decide whether to subtract the balance.
     */
    private int userMoney = 0;
    /**
     * 1, 2 and 3 are set by the radio group or the image buttons; 4 means nothing chosen yet,
     * which onClick rejects only while the choice layout is visible.
     */
    private int payType = 4;
    /**
     * Balance string from MMyMoney; it stays null until that callback, so the arithmetic in the
     * checkbox's checked branch throws before then and the exception is caught.
     */
    private String mymoney;
    /**
     * Order ids returned by the server; used as Alipay out_trade_no, as the WeChat prepayId and as
     * the object that run() posts.
     */
    private String orderid;

    private ItemCartHeadLayout head;
    private static final int RQF_PAY = 1;
    IWXAPI msgApi;
    private PayReq req;
    private final String mMode = "00";
    private ProgressDialog mLoadingDialog = null;

    @Override
    protected void create(Bundle savedInstanceState) {
        // Read before the view is built; 0 routes the pay button to MToPay, any other value to
        // CGroupPay.
        type_zhifu = getActivity().getIntent().getIntExtra("type_zhifu", 0);
        setId("PayTypeAct");
        LoadingShow = true;
        setContentView(R.layout.act_paytype);
        // initView must run before the requests below, because their callbacks read price and the
        // views that it sets up.
        initView();
        msgApi = WXAPIFactory.createWXAPI(getActivity(), null);
        req = new PayReq();
        // Binds this activity as the Handler.Callback, so messages posted from run() on the worker
        // thread are handled by handleMessage(Message) on the main looper.
        mHandler1 = new Handler(this);

        apitopay = ApisFactory.getApiMToPay();
        apifinish = ApisFactory.getApiMFinishPay();
        apimymoney = ApisFactory.getApiMMyMoney();
        apicash = ApisFactory.getApiMMyCashList();
        // Only request started at creation; its callback chains the balance request, so
        // couponBuilder is always set before MMyMoney runs.
        apicash.load(getActivity(), this, "MMyCashList", 1.0)
                .setPage(1)
                .setHaspage(true);
    }

    /**
     * Stores the coupon list and shows the coupon icon only when there is something to pay and at
     * least one coupon exists, then requests the balance; on an error reply the balance is never
     * loaded.
     */
    public void MMyCashList(final Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MCouponList builder = (MCouponList) son.getBuild();
            this.couponBuilder = builder;
            if (Double.valueOf(price) > 0) {
                if (builder.list.size() == 0) {
                    mImageView_youhuiquan.setVisibility(View.GONE);
                } else {
                    mImageView_youhuiquan.setVisibility(View.VISIBLE);
                }
            }
            apimymoney.load(getActivity(), this, "MMyMoney");
        }
    }

    public void initView() {
        head = (ItemCartHeadLayout) findViewById(R.id.head);
        head.setTitle("在线支付");
        head.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayTypeAct.this.finish();
            }
        });
        isOffline = getIntent().getBooleanExtra("isOffline", true);
        ids = getIntent().getStringExtra("ids");
        // Example: an intent with only alltotal "88.00" makes price "88.00" as well.
        price = getIntent().hasExtra("price") ? getIntent().getStringExtra("price") : getIntent().getStringExtra("alltotal");
        offlineprice = getIntent().getStringExtra("offline");
        alltoatal = getIntent().getStringExtra("alltotal");
        tv_heji = (TextView) findViewById(R.id.paytype_tvheji);
        tv_offlinepay = (TextView) findViewById(R.id.paytype_tvofflinemoney);
        tv_onlinepay = (TextView) findViewById(R.id.paytype_tvonlinemoney);
        tv_xianjinquan = (TextView) findViewById(R.id.paytype_tvxianjinquan);
        tv_mymoney = (TextView) findViewById(R.id.paytype_tvmymoney);
        mTextView_paytype_relayoutoffline = (TextView) findViewById(R.id.mTextView_paytype_relayoutoffline);
        mRaidogroup = (RadioGroup) findViewById(R.id.paytype_radiogroup);
        radiobtn_ali = (RadioButton) findViewById(R.id.paytype_radiobtnali);
        radiobtn_yinlian = (RadioButton) findViewById(R.id.paytype_radiobtnyinlian);
        radiobtn_weixin = (RadioButton) findViewById(R.id.paytype_radiobtnweixin);
        btn_pay = (Button) findViewById(R.id.paytype_btnpay);
        mcheckbox_mymoney = (CheckBox) findViewById(R.id.paytype_chckboxmymoney);
        llayout_choicetype = (LinearLayout) findViewById(R.id.paytype_llayoutchoicetype);

        mLinearLayout_zhifubao = (LinearLayout) findViewById(R.id.mLinearLayout_zhifubao);
        mLinearLayout_yinlian = (LinearLayout) findViewById(R.id.mLinearLayout_yinlian);
        mLinearLayout_weixin = (LinearLayout) findViewById(R.id.mLinearLayout_weixin);

        mImageButton_zhifubao = (ImageButton) findViewById(R.id.mImageButton_zhifubao);
        mImageButton_yinlian = (ImageButton) findViewById(R.id.mImageButton_yinlian);
        mImageButton_weixin = (ImageButton) findViewById(R.id.mImageButton_weixin);

        mImageView_youhuiquan = (ImageView) findViewById(R.id.mImageView_youhuiquan);
        mImageView_youhuiquan1 = (ImageView) findViewById(R.id.mImageView_youhuiquan1);
        // Parsing is wrapped so a null or non-numeric price or offline extra leaves the layout's
        // default visibility instead of crashing.
        try {
            // A positive amount shows the payment choices and coupon icon; zero or below hides the
            // choices, since nothing is paid online.
            if (Double.valueOf(price) > 0) {
                llayout_choicetype.setVisibility(View.VISIBLE);
                // 显示优惠券
                mImageView_youhuiquan.setVisibility(View.VISIBLE);
                mImageView_youhuiquan1.setVisibility(View.VISIBLE);
            } else {
                llayout_choicetype.setVisibility(View.GONE);
                mImageView_youhuiquan.setVisibility(View.GONE);
                mImageView_youhuiquan1.setVisibility(View.VISIBLE);
            }

            if (!price.equals("")) {
                if (Double.valueOf(price) <= 0) {
                }
            }

            // The offline row shows only for a non-empty offline amount above zero; "0" or "-2"
            // both hide it.
            if (offlineprice != null) {
                if (!offlineprice.equals("")
                        && !(Double.valueOf(offlineprice) <= 0)) {
                    mTextView_paytype_relayoutoffline.setVisibility(View.VISIBLE);
                } else {
                    mTextView_paytype_relayoutoffline.setVisibility(View.GONE);
                }
            } else {
                mTextView_paytype_relayoutoffline.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each payment radio option is shown or hidden according to the matching flag on F.
        if (F.alipay) {
            radiobtn_ali.setVisibility(View.VISIBLE);
        } else {
            radiobtn_ali.setVisibility(View.GONE);
        }
        if (F.yinlianpay) {
            radiobtn_yinlian.setVisibility(View.VISIBLE);
        } else {
            radiobtn_yinlian.setVisibility(View.GONE);
        }
        if (F.weixinpay) {
            radiobtn_weixin.setVisibility(View.VISIBLE);
        } else {
            radiobtn_weixin.setVisibility(View.GONE);
        }
        tv_heji.setText("￥" + alltoatal);
        if (!TextUtils.isEmpty(price)) {
            // The guard skips formatting when price is empty, which would make Double.valueOf
            // throw outside the try above.
            tv_onlinepay.setText("￥" + F.go2Wei(Double.valueOf(price)));
        }
        tv_offlinepay.setText(offlineprice);
        btn_pay.setOnClickListener(this);

        // The radio group and the three image buttons both write payType; only the image buttons
        // swap drawables, highlighting the chosen one with the _h image and the other two with _n.
        mRaidogroup
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == R.id.paytype_radiobtnali) {
                            payType = 1;
                        } else if (checkedId == R.id.paytype_radiobtnyinlian) {
                            payType = 2;
                        } else if (checkedId == R.id.paytype_radiobtnweixin) {
                            payType = 3;
                        }
                    }
                });

        mImageButton_zhifubao.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                payType = 1;
                mImageButton_zhifubao
                        .setImageResource(R.drawable.tygwc_bt_xuanze2_h);
                mImageButton_yinlian
                        .setImageResource(R.drawable.tygwc_bt_xuanze2_n);
                mImageButton_weixin
                        .setImageResource(R.drawable.tygwc_bt_xuanze2_n);
            }
        });

        mImageButton_yinlian.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                payType = 2;
                mImageButton_zhifubao
                        .setImageResource(R.drawable.tygwc_bt_xuanze2_n);
                mImageButton_yinlian
                        .setImageResource(R.drawable.tygwc_bt_xuanze2_h);
                mImageButton_weixin
                        .setImageResource(R.drawable.tygwc_bt_xuanze2_n);
            }
        });

        mImageButton_weixin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                payType = 3;
                mImageButton_zhifubao
                        .setImageResource(R.drawable.tygwc_bt_xuanze2_n);
                mImageButton_yinlian
                        .setImageResource(R.drawable.tygwc_bt_xuanze2_n);
                mImageButton_weixin
                        .setImageResource(R.drawable.tygwc_bt_xuanze2_h);
            }
        });

        // Recomputes the online amount locally from balance plus coupon against price. Example:
        // price 50, balance 30, coupon 10 gives 30+10-50 = -10, so 50-30-10 = 10 is shown and the
        // choices stay visible. With a balance of 45, 45+10-50 = 5 >= 0 shows "0" and hides the
        // choices, letting onClick proceed without a payType.
        mcheckbox_mymoney.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {

                if (isChecked) {
                    try {
                        userMoney = 1;

                        if (Double.valueOf(mymoney)
                                + Double.valueOf(youhuiquan_money)
                                - Double.valueOf(price) >= 0) {
                            tv_onlinepay.setText("0");
                            llayout_choicetype.setVisibility(View.GONE);
                        } else {
                            double i1 = Double.valueOf(price)
                                    - Double.valueOf(mymoney)
                                    - Double.valueOf(youhuiquan_money);
                            tv_onlinepay.setText("￥" + F.go2Wei(i1));
                            llayout_choicetype.setVisibility(View.VISIBLE);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    // Unchecked: only the coupon offsets price, e.g. price 50 and coupon 10 shows
                    // 40; when the coupon covers everything, the choices are hidden but the label
                    // keeps its last text.
                    userMoney = 0;
                    if (Double.valueOf(youhuiquan_money)
                            - Double.valueOf(price) >= 0) {
                        llayout_choicetype.setVisibility(View.GONE);
                    } else {
                        tv_onlinepay.setText("￥"
                                + F.go2Wei(Double.valueOf(Double.valueOf(price)
                                - Double.valueOf(youhuiquan_money))));
                        llayout_choicetype.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Stores the balance string from the reply's msg field and shows it with a unit suffix; the
     * label uses the raw text even when it does not parse.
     */
    public void MMyMoney(final Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MRet bulider = (MRet) son.getBuild();
            this.mymoney = bulider.msg;
            try {
                if (Double.valueOf(price) > 0) {
                    if (Double.valueOf(mymoney) <= 0) {
                    }
                    if (couponBuilder.list.size() == 0) {
                        Double.valueOf(mymoney);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            tv_mymoney.setText(bulider.msg + "元");
        }
    }

    private int type_zhifu;

    /**
     * Server reply to the pay request: a non-positive price means balance and coupon cover the
     * order, so MFinishPay is called with the ids; e.g. "0.00" skips every payment channel.
     * Otherwise the ids and amount are kept for the channel chosen by payType.
     */
    public void MToPay(final Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MPayMixOrder builder = (MPayMixOrder) son.getBuild();
            if (Double.valueOf(builder.price) <= 0) {
                apifinish.load(getActivity(), this, "MFinishPay", builder.ids);
            } else {
                orderid = builder.ids;
                orderprice = builder.price;
                if (payType == 1) {
                    pay();
                } else if (payType == 2) {
                    // Shows a blocking spinner and starts run() on a new thread; the spinner is
                    // dismissed in handleMessage(Message) when the posted order id arrives.
                    mLoadingDialog = ProgressDialog.show(this, "", "正在努力的获取中,请稍候...", true);
                    new Thread(this).start();
                } else if (payType == 3) {
                    genPayReq();
                } else {
                    // Reached when the server still reports an amount due but no channel was
                    // chosen, for example when the choices were hidden by the local calculation.
                    Toast.makeText(this, "请选择支付方式", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Same dispatch as MToPay, for the request sent when type_zhifu is non-zero.
     */
    public void CGroupPay(final Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MPayMixOrder builder = (MPayMixOrder) son.getBuild();
            if (Double.valueOf(builder.price) <= 0) {
                apifinish.load(getActivity(), this, "MFinishPay", builder.ids);
            } else {
                orderid = builder.ids;
                orderprice = builder.price;
                if (payType == 1) {
                    pay();
                } else if (payType == 2) {
                    mLoadingDialog = ProgressDialog.show(this, "", "正在努力的获取中,请稍候...", true);
                    new Thread(this).start();
                } else if (payType == 3) {
                    genPayReq();
                } else {
                    Toast.makeText(this, "请选择支付方式", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    public void MFinishPay(final Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            // Code 1001 is the same code that disposeMsg here treats as finish, so the
            // confirm-order screen closes too; the order list gets code 100.
            Frame.HANDLES.sentAll("ConfirmOrderAct", 1001, "");// 关闭确认订单页面
            Frame.HANDLES.sentAll("OrderListFragmentEk", 100, "");
            finish();
        }
    }

    @Override
    public void disposeMsg(int what, Object param) {
        switch (what) {
            case 1001:
                finish();
                break;
            case 10000:
                this.str_xjqId = ((MCoupon) param).id;
                tv_xianjinquan.setText(((MCoupon) param).value + "元");
                youhuiquan_money = ((MCoupon) param).value;
                ApiMGetTwoPrice apiget = ApisFactory.getApiMGetTwoPrice();
                apiget.load(getActivity(), this, "MGetTwoPrice", ids, str_xjqId);
                break;
        }
    }

    /**
     * Applies the server's coupon-adjusted price, subtracting the balance only when the checkbox
     * is on. Example: price 40 with balance 30 shows 10; with balance 45, 40-45 <= 0 hides the
     * choices. The offline label is refreshed from the same reply.
     */
    public void MGetTwoPrice(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MPayMixOrder builder = (MPayMixOrder) son.getBuild();
            // 未使用金额
            if (userMoney == 0) {
                if (Double.valueOf(builder.price) <= 0) {
                    llayout_choicetype.setVisibility(View.GONE);
                } else {
                    llayout_choicetype.setVisibility(View.VISIBLE);
                    tv_onlinepay.setText(F.go2Wei(Double.valueOf(builder.price)));
                }
            } else {
                // 使用金额
                if (Double.valueOf(builder.price) - Double.valueOf(mymoney) <= 0) {
                    llayout_choicetype.setVisibility(View.GONE);
                } else {
                    llayout_choicetype.setVisibility(View.VISIBLE);
                    tv_onlinepay.setText(F.go2Wei(Double.valueOf(Double
                            .valueOf(builder.price) - Double.valueOf(mymoney))));
                }
            }
            tv_offlinepay.setText(builder.offline);
        }
    }

    @Override
    public void onClick(View v) {
        // The pay button sends the request for the current type_zhifu; the coupon row opens
        // MyCashCouponAct.
        Intent it = new Intent();
        if (v.getId() == R.id.paytype_btnpay) {
            if (payType == 4 && llayout_choicetype.getVisibility() == View.VISIBLE) {
                Toast.makeText(getContext(), "请选择支付方式", Toast.LENGTH_LONG).show();
            } else if (type_zhifu == 0) {
                // userMoney and payType are sent as doubles together with the ids and coupon id;
                // the group request below carries only ids and payType.
                apitopay.load(getActivity(), this, "MToPay", ids, Double.valueOf(userMoney), str_xjqId, Double.valueOf(payType));
            } else {
                ApisFactory.getApiCGroupPay().load(getActivity(), this, "CGroupPay", ids, (double) payType);
            }
        } else if (v.getId() == R.id.paytype_relayoutxianjinquan) {
            it.setClass(this, MyCashCouponAct.class);
            startActivity(it);
        }
    }

    // 拼接未签名的订单信息
    String getNewOrderInfo() {
        StringBuilder sb = new StringBuilder();
        sb.append("partner=\"");
        sb.append(F.partnerId);
        sb.append("\"&out_trade_no=\"");
        sb.append(orderid);
        sb.append("\"&subject=\"");
        sb.append("来自" + getResources().getString(R.string.app_name) + "的商品");
        sb.append("\"&body=\"");
        sb.append("看不见的body");
        sb.append("\"&total_fee=\"");
        sb.append(Double.valueOf(orderprice));
        sb.append("\"&notify_url=\"");

        // 网址需要做URL编码
        sb.append(URLEncoder.encode(F.notifyUrl));

        sb.append("\"&service=\"mobile.securitypay.pay");
        sb.append("\"&_input_charset=\"UTF-8");
        sb.append("\"&return_url=\"");
        sb.append(URLEncoder.encode("http://m.alipay.com"));
        sb.append("\"&payment_type=\"1");
        sb.append("\"&seller_id=\"");
        sb.append(F.sellerId);
        sb.append("\"&it_b_pay=\"1m");
        sb.append("\"");
        return new String(sb);
    }

    /**
     * 调用外部接口进行支付
     */
    private void pay() {
        try {
            Log.i("ExternalPartner", "onItemClick");
            String info = getNewOrderInfo();
            String sign = Rsa.sign(info, F.rsaPrivate);
            sign = URLEncoder.encode(sign, "utf8");
            info += "&sign=\"" + sign + "\"&" + getSignType();
            Log.i("info", "info = " + info);

            final String orderInfo = info;
            new Thread() {
                public void run() {
                    PayTask alipay = new PayTask(PayTypeAct.this);
                    String result = alipay.pay(orderInfo);
                    Message msg = new Message();
                    msg.what = RQF_PAY;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            }.start();

        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(this, R.string.remote_call_failed, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 处理调用外部服务返回结果
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            try {
                String strRet = (String) msg.obj;
                Log.e("info", strRet);
                switch (msg.what) {

                    case RQF_PAY: {
                        closeProgress();

                        BaseHelper.log("info", strRet);

                        // 处理交易结果
                        try {
                            // Extracts the text between "resultStatus={" and "};memo="; e.g.
                            // "resultStatus={9000};memo={}" yields "9000", which counts as success
                            // and calls zhifuSuccess; any other code shows a failure toast.
                            String tradeStatus = "resultStatus={";
                            int imemoStart = strRet.indexOf("resultStatus=");
                            imemoStart += tradeStatus.length();
                            int imemoEnd = strRet.indexOf("};memo=");
                            tradeStatus = strRet.substring(imemoStart, imemoEnd);
                            if (tradeStatus.equals("9000")) {
                                zhifuSuccess();
                            } else {
                                Toast.makeText(PayTypeAct.this, "支付失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            BaseHelper.showDialog(PayTypeAct.this,
                                    "提示",
                                    strRet, R.drawable.infoicon);
                        }

                    }
                    break;
                    default:
                        break;
                }

                super.handleMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private ProgressDialog mProgress = null;

    /**
     * The null check and reset make repeated calls harmless; exceptions from dismissing are only
     * logged.
     */
    void closeProgress() {
        try {
            if (mProgress != null) {
                mProgress.dismiss();
                mProgress = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appended after the signature in pay(); it must name the same algorithm Rsa.sign used.
     */
    private String getSignType() {
        return "sign_type=\"RSA\"";
    }

    private Handler mHandler1 = null;

    @Override
    public boolean handleMessage(Message msg) {
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();// 关闭ProgressDialog
        }

        if (msg.obj == null || ((String) msg.obj).length() == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("错误提示");
            builder.setMessage("网络连接失败,请重试!");
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        } else {
            String strResult = (String) msg.obj;
        }

        return false;
    }

    /**
     * Forwards a dialog cancel to the given activity as a back-key press with a null KeyEvent.
     */
    public static class AlixOnCancelListener implements DialogInterface.OnCancelListener {
        Activity mcontext;

        public AlixOnCancelListener(Activity context) {
            mcontext = context;
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            mcontext.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        }
    }

    /**
     * 银联手机支付通知方法
     */
    @Override
    protected void onActivityResult(int requestCode,
                                    int resultCode, Intent data) {
        if (null == data) {
            return;
        }

        String str = data.getExtras().getString("pay_result");

        String msg = "";

        // 银联支付成功，点击确认后,跳转到是否跳转到支付成功界面
        if (str.equalsIgnoreCase("success")) {
            msg = "支付成功！";
        } else if (str.equalsIgnoreCase("fail")) {
            msg = "支付失败！";
        } else if (str.equalsIgnoreCase("cancel")) {
            msg = "用户取消了支付";
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("支付结果通知");
        builder.setMessage(msg);
        builder.setInverseBackgroundForced(true);

        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (str.equalsIgnoreCase("success")) {

                    zhifuSuccess();
                }

                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Shows a toast, sends code 0 to the three screens named in one comma-separated string and
     * code 100 to the order list, then closes this screen.
     */
    public void zhifuSuccess() {
        Helper.toast("支付成功", getContext());
        Frame.HANDLES.sentAll(
                "FrgWeiketang,FrgKetangDetail,FrgEkDingdanDetail",
                0, null);// 刷新页面
        Frame.HANDLES.sentAll("OrderListFragmentEk", 100, null);
        finish();
    }

    // 将订单号作为交易标识交给mHandler1处理
    @Override
    public void run() {
        // Runs on the thread started for payType 2; obtainMessage takes a pooled message whose
        // what stays 0, so handleMessage(Message) does not check it.
        String tn = orderid;
        Message msg = mHandler1.obtainMessage();
        msg.obj = tn;
        mHandler1.sendMessage(msg);
    }

    int startpay(Activity act, String tn, int serverIdentifier) {
        return 0;
    }

    /**
     * Fills the request with orderid as prepayId, a random nonce and a seconds timestamp, then
     * signs the six fields. The list is kept in alphabetical key order and genAppSign joins it in
     * list order, so reordering the list changes the signature.
     */
    private void genPayReq() {
        req.appId = "YOUR_WX_APP_ID";
        req.partnerId = "YOUR_WX_PARTNER_ID";
        req.prepayId = orderid;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = genNonceStr();
        req.timeStamp = String.valueOf(genTimeStamp());

        List<NameValuePair> signParams = new LinkedList<NameValuePair>();
        signParams.add(new BasicNameValuePair("appid", req.appId));
        signParams.add(new BasicNameValuePair("noncestr", req.nonceStr));
        signParams.add(new BasicNameValuePair("package", req.packageValue));
        signParams.add(new BasicNameValuePair("partnerid", req.partnerId));
        signParams.add(new BasicNameValuePair("prepayid", req.prepayId));
        signParams.add(new BasicNameValuePair("timestamp", req.timeStamp));

        req.sign = genAppSign(signParams);

        Log.e("signParams", signParams.toString());

        // The app is registered before sendReq so the WeChat API accepts the request.
        msgApi.registerApp("YOUR_WX_APP_ID");
        msgApi.sendReq(req);
    }

    /**
     * MD5 hex digest of a random integer from 0 to 9999 written as decimal text.
     */
    private String genNonceStr() {
        Random random = new Random();
        return MD5.getMessageDigest(String.valueOf(random.nextInt(10000)).getBytes());
    }

    /**
     * Whole seconds since the epoch; e.g. 1234567 ms gives 1234.
     */
    private long genTimeStamp() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Joins the pairs as name=value&, appends key=<key>, and returns the upper-case MD5 hex; e.g.
     * appid=a and noncestr=b give "appid=a&noncestr=b&key=..." before hashing.
     */
    private String genAppSign(List<NameValuePair> params) {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < params.size(); i++) {
            sb.append(params.get(i).getName());
            sb.append('=');
            sb.append(params.get(i).getValue());
            sb.append('&');
        }
        sb.append("key=");
        sb.append("YOUR_WX_API_KEY");// 注意：不能hardcode在客户端，建议genPackage这个过程都由服务器端完成

        String appSign = MD5.getMessageDigest(sb.toString().getBytes()).toUpperCase();
        Log.e("orion", appSign);
        return appSign;
    }
}
