// Stand-in for the WeChat SDK's WXAPIFactory: no WeChat app; a PayReq opens the app's wxapi.WXPayEntryActivity answering unpaid (errCode -1) unless a test set it.
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;

public class WXAPIFactory {
    private static final String EXTRA = "wxapi_pay_errcode";
    private static int payErrCode = -1;

    /** For tests only: the errCode the next pay requests answer with (0 = paid). */
    public static void setPayErrCodeForTest(int errCode) { payErrCode = errCode; }

    public static IWXAPI createWXAPI(final Context context, String appId) {
        return new IWXAPI() {
            public boolean registerApp(String id) { return true; }

            // Always false, whereas the WeChat SDK reports whether WeChat is installed.
            public boolean isWXAppInstalled() { return false; }

            public boolean sendReq(BaseReq req) {
                // Other requests, such as SendAuth.Req, are refused here; the SDK hands them to
                // WeChat.
                if (!(req instanceof PayReq)) return false;
                Intent i = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity").putExtra(EXTRA, true);
                if (!(context instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
                return true;
            }

            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(EXTRA)) return false;
                BaseResp r = new BaseResp() {
                    public int getType() { return 5; }
                };
                r.errCode = payErrCode;
                handler.onResp(r);
                return true;
            }
        };
    }
}
