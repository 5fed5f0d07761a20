// Stand-in for the Tencent live SDK's TXLivePusher: only its version query.
package com.tencent.rtmp;

public class TXLivePusher {
    /**
     * Fixed zeros, not the SDK's real version.
     */
    public static int[] getSDKVersion() { return new int[]{0, 0, 0}; }
}
