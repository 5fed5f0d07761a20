/*
 * Plays a video whose address comes in the "item" intent extra, using TXLivePlayer drawn into a
 * TXCloudVideoView. findVMethod wires a tap-to-pause toggle and a seek bar, and loaddata starts
 * playback. Progress events from the player update the time labels and the bar, while end and
 * disconnect events stop the player and reset them. onDestroy stops the player and releases the
 * video view.
 */
package com.daltetia.ekzxkh.frg;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.daltetia.ekzxkh.R;

public class Shipinbifang extends AppCompatActivity
        implements ITXLivePlayListener {
    public TXCloudVideoView video_view;
    public TXLivePlayer mLivePlayer;
    public ImageView mImageView_kaiguan;
    public LinearLayout play_progress;
    public SeekBar seekbar;
    public TextView mTextView_duration, play_start;
    public String mCGroup;
    /**
     * Starts true because loaddata begins playback right away. Each tap on the video flips it, and
     * the pause icon shows only while it is false.
     */
    private boolean mVideoPlay = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frg_ex_shipinbofang);
        mCGroup = getIntent().getStringExtra("item");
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
        mLivePlayer = new TXLivePlayer(this);
        mImageView_kaiguan.setVisibility(View.GONE);
        video_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean bFromUser) {
                // Values are seconds, because the bar's maximum is the duration from the progress
                // event. 125 shows "02:05", and minutes are not folded into hours, so 3725 shows
                // "62:05".
                play_start.setText(String.format("%02d:%02d", progress / 60, progress % 60));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the finger is lifted, to the bar's position in seconds, so a
                // drag does not seek on every step.
                if (mLivePlayer != null)
                    mLivePlayer.seek(seekBar.getProgress());
            }
        });
        mLivePlayer.setPlayListener(this);
    }

    public void loaddata() {
        mLivePlayer.setPlayerView(video_view);
        // play type 4: on-demand MP4
        mLivePlayer.startPlay(mCGroup, 4);
        mLivePlayer.setRenderMode(TXLivePlayer.RENDER_MODE_ADJUST_RESOLUTION);
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        // 2005: play progress; -2301: network disconnected; 2006: play end
        if (event == 2005) {
            int progress = param.getInt("EVT_PLAY_PROGRESS");
            int duration = param.getInt("EVT_PLAY_DURATION");
            if (play_start != null) {
                play_start.setText(String.format("%02d:%02d", progress / 60, progress % 60));
            }
            if (mTextView_duration != null) {
                mTextView_duration.setText(String.format("%02d:%02d", duration / 60, duration % 60));
            }
            if (seekbar != null) {
                // The maximum is set before the progress so that the new progress is not clamped
                // by an older, smaller maximum.
                seekbar.setMax(duration);
                seekbar.setProgress(progress);
            }
        } else if (event == -2301 || event == 2006) {
            // Only the elapsed label and the bar are reset; the duration label keeps its last
            // value.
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
    public void onDestroy() {
        super.onDestroy();
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(true);
        }
        if (video_view != null) {
            video_view.onDestroy();
        }
    }

    private void stopPlayRtmp() {
        if (mLivePlayer != null) {
            // The listener is detached before stopping, so no further events reach onPlayEvent
            // after this stop.
            mLivePlayer.setPlayListener(null);
            mLivePlayer.stopPlay(true);
        }
    }
}
