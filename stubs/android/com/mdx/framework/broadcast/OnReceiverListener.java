// Stand-in for the com.mdx.framework library: OnReceiverListener, the receiver of in-app broadcasts.
package com.mdx.framework.broadcast;

import android.content.Context;

public interface OnReceiverListener {
    void onReceiver(Context context, BIntent intent);
}
