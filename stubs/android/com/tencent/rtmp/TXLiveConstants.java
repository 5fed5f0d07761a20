// Stand-in for the Tencent live SDK's TXLiveConstants: player event codes (never sent by the stand-in player).
package com.tencent.rtmp;

public class TXLiveConstants {
    /**
     * These codes differ from the SDK's.
     */
    public static final int PLAY_EVT_PLAY_PROGRESS = 1, PLAY_EVT_PLAY_END = 2, PLAY_ERR_NET_DISCONNECT = -1;
}
