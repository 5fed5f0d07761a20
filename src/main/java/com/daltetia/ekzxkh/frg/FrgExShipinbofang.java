/*
 * Plays a video with TXLivePlayer in a TXCloudVideoView, taking the play address from the activity
 * intent's "item" extra. Progress events drive a seek bar and two mm:ss labels, and releasing the
 * bar seeks the player to that second. Tapping the video toggles pause and resume along with an
 * overlay image, with mVideoPlay holding the current state. A checkbox requests landscape or
 * portrait, and configuration changes set it back to the real orientation. The player pauses in
 * onPause and stops in onDestroy, at play end or on a network disconnect.
 */
package com.daltetia.ekzxkh.frg;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.daltetia.ekzxkh.R;

public class FrgExShipinbofang extends BaseFrg implements ITXLivePlayListener {
    public TXLivePlayer mLivePlayer;
    public TXCloudVideoView video_view;
    /**
     * True while playing; the video tap reads it to choose between pause and resume, and onPause
     * sets it false.
     */
    private boolean mVideoPlay = true;
    public ImageView mImageView_kaiguan;

    public TextView play_start;
    public SeekBar seekbar;
    public TextView mTextView_duration;
    public LinearLayout play_progress;

    public CheckBox cb_screen;

    /**
     * The address handed to startPlay; read from the intent in create before loaddata uses it.
     */
    private String playId;

    @Override
    protected void create(Bundle savedInstanceState) {
        // Logs the SDK version only when the returned array has at least three parts.
        int[] sdkver = TXLivePusher.getSDKVersion();
        if (sdkver != null && sdkver.length >= 3)
            Log.d("rtmpsdk", "rtmp sdk version is:" + sdkver[0] + "." + sdkver[1] + "." + sdkver[2]);
        setContentView(R.layout.frg_ex_shipinbofang);
        playId = (String) getActivity().getIntent().getSerializableExtra("item");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        video_view = (TXCloudVideoView) findViewById(R.id.video_view);
        mImageView_kaiguan = (ImageView) findViewById(R.id.mImageView_kaiguan);

        play_start = (TextView) findViewById(R.id.play_start);
        seekbar = (SeekBar) findViewById(R.id.seekbar);
        mTextView_duration = (TextView) findViewById(R.id.duration);
        play_progress = (LinearLayout) findViewById(R.id.play_progress);
        cb_screen = (CheckBox) findViewById(R.id.cb_screen);

        mLivePlayer = new TXLivePlayer(getActivity());
        // The overlay starts hidden because loaddata starts playback at once.
        mImageView_kaiguan.setVisibility(View.GONE);
        video_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVideoPlay) {
                    mLivePlayer.pause();
                    mVideoPlay = false;
                    mImageView_kaiguan.setVisibility(View.VISIBLE);
                } else {
                    mVideoPlay = true;
                    mLivePlayer.resume();
                    mImageView_kaiguan.setVisibility(View.GONE);
                }
            }
        });
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Progress is in seconds and is shown as minutes and seconds: 125 gives "02:05".
                // %02d pads but does not cap, so 6000 gives "100:00".
                play_start.setText(String.format("%02d:%02d", i / 60, i % 60));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The player seeks only when the touch ends, so dragging just updates the label.
                if (mLivePlayer != null) {
                    mLivePlayer.seek(seekBar.getProgress());
                }
            }
        });
        mLivePlayer.setPlayListener(this);
    }

    public void loaddata() {
        mLivePlayer.setPlayerView(video_view);
        mLivePlayer.startPlay(playId, 4);
        mLivePlayer.setRenderMode(1);
        cb_screen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked requests landscape and unchecked requests portrait.
                if (isChecked) {
                    //横屏
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    //竖屏
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Keeps the checkbox in step with the actual orientation. setChecked runs the listener
        // only when the state changes, and then it requests the orientation already in effect.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            cb_screen.setChecked(true);
        } else {
            cb_screen.setChecked(false);
        }
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            // Both values are seconds; the seek bar's maximum is reset to the duration on every
            // progress event.
            int progress = param.getInt("EVT_PLAY_PROGRESS");
            int duration = param.getInt("EVT_PLAY_DURATION");

            if (play_start != null) {
                play_start.setText(String.format("%02d:%02d", progress / 60, progress % 60));
            }
            if (seekbar != null) {
                seekbar.setProgress(progress);
            }
            if (mTextView_duration != null) {
                mTextView_duration.setText(String.format("%02d:%02d", duration / 60, duration % 60));
            }

            if (seekbar != null) {
                seekbar.setMax(duration);
            }
        } else if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT || event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            // Stopping also detaches this listener, so no more play events arrive; the label and
            // bar are reset to zero here.
            stopPlayRtmp();
            if (play_start != null) {
                play_start.setText("00:00");
            }
            if (seekbar != null) {
                seekbar.setProgress(0);
            }
        }
    }


    @Override
    public void onNetStatus(Bundle bundle) {

    }


    @Override
    public void onPause() {
        super.onPause();
        // Pauses only when playing, marking mVideoPlay false and showing the overlay so the next
        // tap on the video resumes.
        if (mLivePlayer.isPlaying()) {
            mLivePlayer.pause();
            mVideoPlay = false;
            mImageView_kaiguan.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the player and releases the video view when the fragment is destroyed.
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(true);
        }
        if (video_view != null) {
            video_view.onDestroy();
        }
    }

    private void stopPlayRtmp() {
        if (mLivePlayer != null) {
            // The listener is cleared before stopping so onPlayEvent is not called again for this
            // player.
            mLivePlayer.setPlayListener(null);
            mLivePlayer.stopPlay(true);
        }
    }
}
