// Stand-in for the Tencent live SDK's TXLivePlayer: plays nothing and sends no events; only tracks playing/paused.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int RENDER_MODE_ADJUST_RESOLUTION = 1;
    private boolean playing;

    public TXLivePlayer(Context context) { }

    public void setPlayListener(ITXLivePlayListener l) { }

    public void setPlayerView(TXCloudVideoView v) { }

    public void setRenderMode(int mode) { }

    public void startPlay(String url, int type) { playing = true; }

    public void pause() { playing = false; }

    public void resume() { playing = true; }

    public void seek(int position) { }

    public void stopPlay(boolean clear) { playing = false; }

    public boolean isPlaying() { return playing; }
}
