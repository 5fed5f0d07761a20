// Stand-in for the com.mdx.framework library: Helper, toasts, click debouncing, fragment-host starts and photo picking.
package com.mdx.framework.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.mdx.framework.widget.getphoto.PopUpdataPhoto;

import java.io.Serializable;

public class Helper {
    public static void toast(String text, Context context) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** Drops a click that comes before the main looper has run since the last accepted one. */
    public static View.OnClickListener delayClickLitener(final View.OnClickListener l) {
        return new View.OnClickListener() {
            boolean busy;

            public void onClick(View v) {
                if (busy) return;
                busy = true;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        busy = false;
                    }
                });
                l.onClick(v);
            }
        };
    }

    public static void startActivity(Context context, Class<?> frg, Class<?> act, Object... pairs) {
        startActivity(context, 0, frg, act, pairs);
    }

    /** Starts act hosting a new frg; pairs (key, value, ...) become extras, the fragment class name goes under "className". */
    public static void startActivity(Context context, int flags, Class<?> frg, Class<?> act, Object... pairs) {
        Intent i = new Intent(context, act).putExtra("className", frg.getName());
        for (int k = 0; k + 1 < pairs.length; k += 2) {
            Object v = pairs[k + 1];
            if (v == null || v instanceof Serializable) i.putExtra(String.valueOf(pairs[k]), (Serializable) v);
            else i.putExtra(String.valueOf(pairs[k]), v.toString());
        }
        if (!(context instanceof Activity)) flags |= Intent.FLAG_ACTIVITY_NEW_TASK;
        context.startActivity(i.addFlags(flags));
    }

    public static void getPhotos(Context context, PopUpdataPhoto.OnReceiverPhotos l, int max) {
        PopUpdataPhoto.pick(context, l);
    }

    public static void getPhoto(Context context, PopUpdataPhoto.OnReceiverPhoto l, int aspectX, int aspectY, int outputX, int outputY) {
        PopUpdataPhoto.pick(context, l);
    }
}
