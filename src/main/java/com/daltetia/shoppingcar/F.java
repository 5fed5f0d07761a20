/*
 * Process-wide static settings of the cart module: detail-page class and host activity, the spec
 * titles and images, the address under edit, the payment and express choices of the store being
 * confirmed, payment flags and keys, and callbacks set by the host app. The helpers here read
 * these fields directly. addShopCart sends the add-to-cart request and reports the reply through
 * CartAddBack. The rest are small UI and file helpers.
 */
package com.daltetia.shoppingcar;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MExpress;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.shoppingcar.card.ItemStoreInfoCard;
import com.daltetia.shoppingcar.listener.OnListener2ShangJia;
import com.daltetia.shoppingcar.util.CartAddBack;
import com.daltetia.shoppingcar.view.CallBackOnly;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static state and helpers of the cart module; the host app fills the callbacks and cartDetailName.
 */
public class F {
    /** Goods detail page opened from a cart row; a fragment shown in notitleName when isFragment. */
    public static Class<?> cartDetailName;
    /**
     * Activity class used as the host when cartDetailName is shown as a fragment.
     */
    public static Class<?> notitleName = NoTitleAct.class;
    public static boolean isFragment = true;
    public static String goodsid;
    /** MScSnSon id -> title / image, filled when a spec dialog loads. */
    public static Map<String, String> titles = new HashMap<String, String>();
    public static Map<String, String> imgs = new HashMap<String, String>();
    /** The address AddAddressAct edits (with the "addressid" extra). */
    public static MUserAddress USERADDRESSBUILD;
    /** Choices of the store block being edited in ConfirmOrderAct (storeId in expressId). */
    public static List<Integer> listPaytype = new ArrayList<Integer>();
    public static List<MExpress> listExpress = new ArrayList<MExpress>();
    public static String expressId = "";
    /**
     * Payment channels offered: two are on by default and the third off, and all can be changed at
     * runtime.
     */
    public static boolean alipay = true, weixinpay = true, yinlianpay = false;
    public static String partnerId = "", sellerId = "", notifyUrl = "";
    /**
     * newKey runs at class load and puts a new 1024-bit RSA private key here, PKCS#8-encoded and
     * in Base64 without line breaks. The field is public and not final, so it can be reassigned.
     */
    public static String rsaPrivate = newKey();
    public static CallBackOnly mCallBackOnly;
    public static OnListener2ShangJia mOnListener2ShangJia;
    public static OnGoodsClick goodsClick;

    public interface OnGoodsClick {
        void OnGoodsClick(String goodsId);
    }

    private static String newKey() {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(1024);
            return Base64.encodeToString(g.generateKeyPair().getPrivate().getEncoded(), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure in key generation or encoding leaves rsaPrivate as an empty string
            // instead of failing class load.
            return "";
        }
    }

    /** Adds num of the goods (with the chosen spec) to the cart: request "MAddShopCart". */
    public static void addShopCart(Context context, String goodsId, int num, String guigeInfo, String guigeId, final CartAddBack back) {
        // The method string "MAddShopCart" matches the callback method's name on the anonymous
        // parent object. num is sent as its decimal string, for example 3 as "3".
        ApisFactory.getApiMAddShopCart().load(context, new Object() {
            public void MAddShopCart(Son son) {
                // back may be null, in which case the reply is dropped.
                if (back != null) back.onCartAddBack(son);
            }
        }, "MAddShopCart", goodsId, String.valueOf(num), guigeInfo, guigeId);
    }

    /**
     * Sizes one array by the file length and fills it with readFully, so the whole file at path is
     * read into memory. An unreadable or missing file throws IOException to the caller.
     */
    public static byte[] bitmap2Byte(String path) throws IOException {
        RandomAccessFile f = new RandomAccessFile(path, "r");
        byte[] b = new byte[(int) f.length()];
        f.readFully(b);
        f.close();
        return b;
    }

    public static void go2ShangJia(String storeId) {
        // Does nothing until the host sets mOnListener2ShangJia.
        if (mOnListener2ShangJia != null) mOnListener2ShangJia.goToShangJia(storeId);
    }

    public static String go2Wei(double d) {
        return com.framewidget.F.go2Wei(d);
    }

    public static void hideSoftInput(Activity activity, View view) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    /** Shows view in a centred dialog and hands the Dialog to callBack.goReturnDo. */
    public static void showCenterDialog(Context context, View view, CallBackOnly callBack) {
        // The dialog is shown before callBack gets it, so the callback can dismiss it or adjust it
        // at once. callBack must be non-null.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();
        callBack.goReturnDo(dialog);
    }

    /** Tells the user which cart goods are off the shelf (they are then removed). */
    public static void showTiShiDialog(Context context, List<ItemStoreInfoCard> cards) {
        String s = "";
        // One title per line, each followed by a newline. An empty list gives an empty message.
        for (ItemStoreInfoCard c : cards) s += c.getCart().title + "\n";
        new AlertDialog.Builder(context).setTitle("以下商品已下架").setMessage(s).setPositiveButton("确定", null).show();
    }
}
