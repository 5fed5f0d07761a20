/*
 * Writes info-level log lines and shows a one-button message dialog.
 */
package com.daltetia.shoppingcar.data;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

/**
 * Log and message-dialog helpers of the Alipay payment.
 */
public class BaseHelper {

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void showDialog(Activity context, String title, String msg, int icon) {
        // Needs an Activity for the dialog window; the "确定" button has no listener, so it only
        // dismisses the dialog.
        new AlertDialog.Builder(context).setIcon(icon).setTitle(title).setMessage(msg)
                .setPositiveButton("确定", null).show();
    }
}
