// Stand-in for the Tencent live SDK's TXCloudVideoView: an empty view where video would render.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context c) { super(c); }

    public TXCloudVideoView(Context c, AttributeSet a) { super(c, a); }

    /**
     * Frees nothing; the SDK's view releases its renderer here.
     */
    public void onDestroy() { }
}
