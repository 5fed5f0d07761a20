// Stand-in for the framewidget library's F: static share, dialog, number and keyboard helpers.
package com.framewidget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.framewidget.view.CallBackOnly;

import java.io.ByteArrayOutputStream;
import java.util.Locale;

public class F {
    public static int isShare = 1;

    public static void getShare(Context context, String imageUrl, String targetUrl, String text, String title) {
        isShare = 1;
        Intent i = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, title + "\n" + text + "\n" + targetUrl);
        Intent c = Intent.createChooser(i, title);
        if (!(context instanceof Activity)) c.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(c);
    }

    public static String go2Wei(double d) {
        return String.format(Locale.US, "%.2f", d);
    }

    public static byte[] bitmap2Byte(String path) {
        Bitmap b = BitmapFactory.decodeFile(path);
        if (b == null) {
            try { return java.nio.file.Files.readAllBytes(new java.io.File(path).toPath()); }
            catch (java.io.IOException e) { throw new IllegalArgumentException(e); }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }

    public static void showCenterDialog(Context context, View view, CallBackOnly callback) {
        Dialog d = new Dialog(context);
        d.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        d.setContentView(view);
        d.show();
        callback.goReturnDo(d);
    }

    public static void closeSoftKey(Activity act) {
        View v = act.getCurrentFocus();
        if (v == null) v = act.getWindow().getDecorView();
        ((InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public static void yShoure(Context context, String title, String msg, DialogInterface.OnClickListener ok) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
                .setPositiveButton("确定", ok).setNegativeButton("取消", null).show();
    }
}
