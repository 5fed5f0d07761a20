/*
 * Keeps the app's global static state and helpers. init loads userid, verify, token, area code and
 * a Base64-encoded Wire MUser from the private "ekzxkh" preferences, then putAuto copies userid
 * and verify into ApiManager.autoParams. Login updates memory and preferences, and redoes that
 * copy. reFreashQiTa feeds names and avatars into the RongIM user cache, and saves the MUser back
 * only for the logged-in user. The other helpers cover first-run and city flags, digit pictures,
 * network type, date comparison and the login prompt.
 */
package com.daltetia.ekzxkh;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.daltetia.common.proto.CFriend;
import com.daltetia.common.proto.MUser;
import com.daltetia.ekzxkh.frg.FraLogin;
import com.daltetia.erkang.proto.MDoctor;
import com.framewidget.util.AbDateUtil;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.utility.Helper;
import com.squareup.wire.Wire;

import java.text.SimpleDateFormat;
import java.util.Date;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

/**
 * App-wide state: the login (kept in SharedPreferences across starts), the chosen city, the
 * location, the alarm temperatures and the goods spec being bought.
 */
public class F {
    /**
     * An empty string means logged out. Login stores "" instead of null, so isEmpty and equals
     * checks stay valid.
     */
    public static String UserId = "", Token = "";
    /**
     * Private, so it only changes through Login(String), which also updates the verify entry in
     * autoParams.
     */
    private static String Verify = "";
    /**
     * Null when no saved user could be parsed, or after Login switches to a different UserId.
     * reFreashQiTa sets it only for the current UserId.
     */
    public static MUser mUser;
    public static String city = "", areaCode = "", zhenSuoId = "";
    public static double latitude, longitude;
    public static Double temperature = 38.5;
    public static int temperature_int = 37;
    /**
     * Computed once when the class loads, so a later change to BaseConfig.getUri() does not show
     * here.
     */
    public static String DOWNLOAD_URL = BaseConfig.getUri() + "/m/download";
    public static String GuiGeId = "", GuiGeInfo = "", Num = "1";
    /**
     * getPic indexes this array, so the order must stay 0 to 9: entry d must be num_d.
     */
    private static final int[] PICS = {R.drawable.num_0, R.drawable.num_1, R.drawable.num_2, R.drawable.num_3,
            R.drawable.num_4, R.drawable.num_5, R.drawable.num_6, R.drawable.num_7, R.drawable.num_8, R.drawable.num_9};

    /**
     * Opens the private "ekzxkh" file on every call. Every persisted key (userid, verify, token,
     * user, code, first, city) lives in this one file.
     */
    private static SharedPreferences sp() {
        return Frame.CONTEXT.getSharedPreferences("ekzxkh", Context.MODE_PRIVATE);
    }

    /** Reads the saved login, user and area code back; the Application calls it at start. */
    public static void init() {
        SharedPreferences sp = sp();
        UserId = sp.getString("userid", "");
        Verify = sp.getString("verify", "");
        Token = sp.getString("token", "");
        areaCode = sp.getString("code", "");
        // Cleared before parsing, so a missing or unreadable saved user leaves null and not an
        // earlier value.
        mUser = null;
        try {
            String u = sp.getString("user", "");
            // The stored text is Base64 of MUser's Wire bytes, as userText writes it. Default
            // decode flags accept the NO_WRAP form written there.
            if (!TextUtils.isEmpty(u)) mUser = new Wire().parseFrom(Base64.decode(u, 0), MUser.class);
        } catch (Exception e) {
            mUser = null;
        }
        // Runs last, so requests made after start already carry the restored userid and verify.
        putAuto();
    }

    private static void putAuto() {
        // An empty value removes the key instead of sending an empty parameter, so when logged out
        // neither userid nor verify is sent.
        if (TextUtils.isEmpty(UserId)) ApiManager.autoParams.remove("userid");
        else ApiManager.autoParams.put("userid", UserId);
        if (TextUtils.isEmpty(Verify)) ApiManager.autoParams.remove("verify");
        else ApiManager.autoParams.put("verify", Verify);
    }

    /** Empty values log out. */
    public static void Login(String id, String verify, String token) {
        // Compared with the new id below. Switching accounts, or logging out with Login("", null,
        // null), drops the cached mUser. Logging in again with the same id keeps it.
        String old = UserId;
        UserId = id == null ? "" : id;
        Token = token == null ? "" : token;
        if (!UserId.equals(old)) mUser = null;
        // When mUser was just cleared, userText gives "", so the next init does not bring back the
        // previous account's profile.
        sp().edit().putString("userid", UserId).putString("token", Token).putString("user", userText()).apply();
        // Verify is stored by the one-argument overload, which also refreshes autoParams. A null
        // or empty verify removes the key.
        Login(verify);
    }

    public static void Login(String verify) {
        Verify = verify == null ? "" : verify;
        sp().edit().putString("verify", Verify).apply();
        putAuto();
    }

    private static String userText() {
        return mUser == null ? "" : Base64.encodeToString(mUser.toByteArray(), Base64.NO_WRAP);
    }

    /** Connects the IM; when it reports the account signed in on another device, FrgExHome logs out (message 4). */
    public static void connect(String token, Context context, RongIMClient.ConnectCallback callback) {
        // Only the kicked-by-another-client status is acted on; every other status change is
        // ignored here.
        RongIM.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(ConnectionStatus status) {
                if (status == ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT) Frame.HANDLES.sentAll("FrgExHome", 4, null);
            }
        });
        // The connect result goes to the caller's callback only; F keeps no connection state of
        // its own.
        RongIM.connect(token, callback);
    }

    /** Hands the user to the IM and keeps the logged-in user's info (saved for the next start). */
    public static void reFreashQiTa(MUser u) {
        if (u != null) reFreashQiTa(u.id, u.nickName, u.headImg);
        // The IM cache is refreshed for any user, but mUser and the saved "user" key change only
        // when the id equals UserId. So refreshing someone else never overwrites the login's data.
        if (u != null && u.id != null && u.id.equals(UserId)) {
            mUser = u;
            sp().edit().putString("user", userText()).apply();
        }
    }

    /**
     * u is read directly, so callers must pass a non-null friend.
     */
    public static void reFreashQiTa(CFriend u) {
        reFreashQiTa(u.id, u.nickName, u.headImg);
    }

    public static void reFreashQiTa(MDoctor u) {
        reFreashQiTa(u.id, u.name, u.img);
    }

    /** The IM shows a chat user with this name and avatar, as ConversationActivity hands it a group. */
    private static void reFreashQiTa(String id, String name, String img) {
        // For img "abc" the avatar address is the base address followed by
        // "/download.do?id=abc&w=80". img is appended as is.
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(id, name, Uri.parse(BaseConfig.getUri() + "/download.do?id=" + img + "&w=80")));
    }

    /**
     * Returns "" until saveFirst has stored "1", so any non-empty value means first run is done.
     */
    public static String getFirst() {
        return sp().getString("first", "");
    }

    public static void saveFirst() {
        sp().edit().putString("first", "1").apply();
    }

    /**
     * Reads the saved preference, not the static city field. saveCity below writes only the
     * preference.
     */
    public static String getCity() {
        return sp().getString("city", "");
    }

    public static void saveCity(String c) {
        sp().edit().putString("city", c).apply();
    }

    /**
     * Writes only the preference; the static areaCode picks it up on the next init.
     */
    public static void saveCode(String code) {
        sp().edit().putString("code", code).apply();
    }

    /**
     * Math.abs followed by % 10 maps the digit into the table: 47 gives PICS[7], and -3 gives
     * PICS[3].
     */
    public static int getPic(int digit) {
        return PICS[Math.abs(digit) % 10];
    }

    /** "WIFI", "MOBILE" (or the network's type name), "" with no network. */
    public static String GetNetworkType(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A network that is present but not connected counts the same as no network: both return
        // "".
        if (info == null || !info.isConnected()) return "";
        // Any non-WiFi network returns its type name in upper case, for example "MOBILE" for a
        // cellular connection.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : info.getTypeName().toUpperCase();
    }

    public static String getStringByFormat(Date date, String format) {
        return AbDateUtil.getStringByFormat(date, format);
    }

    /** True when date is before otherDate, both read with format; false if either does not parse. */
    public static boolean isDateBefore(String date, String otherDate, String format) {
        try {
            // A new SimpleDateFormat is built on each call, and both strings must match the
            // pattern. before is strict, so two equal instants give false.
            SimpleDateFormat df = new SimpleDateFormat(format);
            return df.parse(date).before(df.parse(otherDate));
        } catch (Exception e) {
            return false;
        }
    }

    public static void closeSoftKey(Activity activity) {
        com.framewidget.F.closeSoftKey(activity);
    }

    public static void showToast2Login(Context context) {
        // Shows the toast first, then opens FraLogin inside a TitleAct.
        Helper.toast("请先登录", context);
        Helper.startActivity(context, FraLogin.class, TitleAct.class);
    }
}
