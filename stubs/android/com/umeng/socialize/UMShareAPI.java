// Stand-in for the Umeng social SDK's UMShareAPI: OAuth answers at once with a fixed sign-in (uid/openid/access_token) per platform.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) { return INSTANCE; }

    public void doOauthVerify(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        String id = platform.name().toLowerCase(Locale.US) + "-user";
        final Map<String, String> m = new HashMap<>();
        m.put("uid", id);
        m.put("openid", id);
        m.put("access_token", id + "-token");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() { listener.onComplete(platform, 0, m); }
        });
    }

    /**
     * Ignores the result. The Umeng SDK routes it to the pending sign-in, but doOauthVerify here
     * has already answered.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) { }
}
