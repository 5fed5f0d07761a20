// Stand-in for the com.mdx.framework library: BroadCast, in-app broadcasts by action, delivered on the main thread.
package com.mdx.framework.broadcast;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BroadCast {
    private static final List<Object[]> RECEIVERS = new ArrayList<>();

    public static void addReceiver(Context context, String action, String s1, String s2, OnReceiverListener l) {
        synchronized (RECEIVERS) {
            RECEIVERS.add(new Object[]{context, action, l});
        }
    }

    /** Receivers whose activity is gone are dropped. */
    public static void PostBroad(final BIntent intent) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                List<Object[]> all;
                synchronized (RECEIVERS) {
                    all = new ArrayList<>(RECEIVERS);
                }
                for (Object[] r : all) {
                    Context c = (Context) r[0];
                    if (c instanceof Activity && ((Activity) c).isDestroyed()) {
                        synchronized (RECEIVERS) {
                            RECEIVERS.remove(r);
                        }
                    } else if (r[1] != null && r[1].equals(intent.action)) {
                        ((OnReceiverListener) r[2]).onReceiver(c, intent);
                    }
                }
            }
        });
    }
}
