/*
 * Receives WeChat payment results. onCreate builds the WeChat API object and passes it the
 * launching intent, which calls back into onResp with the response. onResp handles only
 * payment-type responses. It shows a toast for cancel, success or any other code, and on success
 * it also notifies other screens through Frame.HANDLES. It finishes the activity in each of those
 * branches. Responses of any other type leave the activity open.
 */
package com.daltetia.ekzxkh.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.daltetia.ekzxkh.R;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

	private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 这句话的作用是去掉标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.a_test);
		// The API object is created with a fixed app id string. It has to exist before
		// handleIntent, which delivers the result to this activity's onReq or onResp.
		api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");
		api.handleIntent(getIntent(), this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// 5: 微信支付结果
		if (resp.getType() == 5) {
			switch (resp.errCode) {
			case -2:// 用户中途取消：
				Toast.makeText(this, "取消支付", Toast.LENGTH_SHORT).show();
				finish();
				break;

			case 0:// 支付成功
				Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
				// On success, three groups of named handlers are notified through Frame.HANDLES,
				// each group with its own code and payload, before the activity finishes.
				Frame.HANDLES.sentAll("FrgWeiketang,FrgKetangDetail,FrgEkDingdanDetail", 0,null);
				Frame.HANDLES.sentAll("ConfirmOrderAct,PayTypeAct", 1001,"");
				Frame.HANDLES.sentAll("OrderListFragmentEk", 100,null);
				
				finish();
				break;
			default:
				Toast.makeText(this, "支付失败，请重试", Toast.LENGTH_SHORT).show();
				finish();
				break;
			}
		}
	}
}
