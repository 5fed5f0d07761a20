// Stand-in for the Tencent live SDK's ITXLivePlayListener: player event and network status callbacks.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle params);

    void onNetStatus(Bundle status);
}
