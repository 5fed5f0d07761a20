/*
 * Plays an audio item streamed from the server, with a play/pause button, a seek bar in percent
 * and an elapsed/total time label. The item and logo come from the launching intent, and loaddata
 * fills the header and builds the stream path. The first play tap prepares the player
 * asynchronously, and playback starts once it is prepared; later taps just pause or resume.
 * updateThread starts after preparation and refreshes the bar and label, and onDestroy stops it
 * and releases the player.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.ekzxkh.R;
import com.daltetia.fx.proto.MCate;

public class FrgEkLuyindetail extends BaseFrg {

    public MCate item;
    public String logo;
    public MImageView mMImageView;
    public TextView mTextView_title;
    public TextView mTextView_content;
    public TextView mTextView_tt;

    public TextView mTextView_time;
    public ImageView mImageView_kaiguan;
    public SeekBar mSeekBar;
    /**
     * True while the button shows the start icon, meaning the next tap plays. guan and kai always
     * set the icon and this flag together.
     */
    public boolean isKaiGuan = true;
    public MediaPlayer player;
    public Handler handler = new Handler();
    public Runnable updateThread;
    public int i = 0;
    /**
     * Set once buffering reports 100 percent; only then does dragging the seek bar move playback
     * to a new position.
     */
    public boolean isOk = false;
    public String time_all;
    public String time_dangqian;
    public String path;
    /**
     * Until the first tap the player has no data source, so that tap must go through prepar
     * instead of start.
     */
    public boolean isFirst = true;

    @Override
    protected void create(Bundle savedInstanceState) {
        item = (MCate) getActivity().getIntent().getSerializableExtra("item");
        logo = getActivity().getIntent().getStringExtra("logo");
        setContentView(R.layout.frg_ek_luyindetail);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object mes) {
        switch (what) {
            case 0:
                if (player != null && player.isPlaying()) {
                    player.pause();
                    kai();
                }
                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mMImageView = (MImageView) findViewById(R.id.mMImageView);
        mTextView_title = (TextView) findViewById(R.id.mTextView_title);
        mTextView_content = (TextView) findViewById(R.id.mTextView_content);
        mTextView_tt = (TextView) findViewById(R.id.mTextView_tt);

        mTextView_time = (TextView) findViewById(R.id.mTextView_time);
        mImageView_kaiguan = (ImageView) findViewById(R.id.mImageView_kaiguan);
        mSeekBar = (SeekBar) findViewById(R.id.mSeekBar);


        player = new MediaPlayer();
        player.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                // The buffered percent is written straight into the secondary progress, so the bar
                // is treated as running from 0 to 100.
                mSeekBar.setSecondaryProgress(percent);
                if (percent == 100) {
                    isOk = true;
                }
            }
        });

        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer arg0) {
                mSeekBar.setProgress(100);
                kai();
            }
        });

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek. With a 120000 ms duration, dragging to 25 seeks to 30000
                // ms. Before full buffering the player is sent to its current position instead, so
                // the drag does not move playback. Either way a stopped player is started and the
                // button switches to pause.
                if (fromUser) {
                    if (isOk) {
                        player.seekTo(player.getDuration() * progress / 100);
                    } else {
                        player.seekTo(player.getCurrentPosition());
                    }
                    if (!player.isPlaying()) {
                        player.start();
                        guan();
                    }
                }
            }
        });

        mImageView_kaiguan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isKaiGuan) {
                    if (isFirst) {
                        isFirst = false;
                        prepar();
                    } else {
                        player.start();
                    }
                    guan();
                } else {
                    player.pause();
                    kai();
                }
            }
        });

        updateThread = new Runnable() {
            public void run() {
                // Converts the position to a percent and to mm:ss. At 30000 of 120000 ms this
                // gives progress 25, fen 0 and miao 30, shown as "00:30".
                int progess = player.getCurrentPosition() * 100 / player.getDuration();
                int fen = player.getCurrentPosition() / 1000 / 60;
                int miao = player.getCurrentPosition() / 1000 % 60;
                time_dangqian = getlin(fen) + ":" + getlin(miao);
                mSeekBar.setProgress(progess);
                mTextView_time.setText(Html.fromHtml(time_dangqian + "<font color='" + Color.parseColor("#C0284A") + "'>/"
                        + time_all + "</font>"));
                // Reposts itself every 10 ms until onDestroy removes it.
                handler.postDelayed(updateThread, 10);
            }
        };
    }

    public void guan() {
        mImageView_kaiguan.setImageResource(R.drawable.ekzx_ic_stop_n);
        isKaiGuan = false;
    }

    public void kai() {
        mImageView_kaiguan.setImageResource(R.drawable.ekzx_ic_start_n);
        isKaiGuan = true;
    }

    public void loaddata() {
        mMImageView.setObj(logo);
        mMImageView.setCircle(true);
        mTextView_title.setText(item.title);
        mTextView_tt.setText(item.title);
        mTextView_content.setText(item.time);
        // The stream URL is the configured server base plus the item id.
        path = BaseConfig.getUri() + "/m/share/file/" + item.id;
    }

    /**
     * Sets the stream path and prepares asynchronously. The button is disabled until onPrepared
     * re-enables it, starts playback, shows the total time and schedules the first update after 1
     * s. Exceptions are only printed.
     */
    public void prepar() {
        try {
            player.setDataSource(path);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mImageView_kaiguan.setEnabled(true);
                    player.start();
                    int fen = player.getDuration() / 1000 / 60;
                    int miao = player.getDuration() / 1000 % 60;
                    time_all = getlin(fen) + ":" + getlin(miao);
                    mTextView_time.setText(Html.fromHtml("00:00<font color='" + Color.parseColor("#C0284A") + "'>/" + time_all + "</font>"));
                    handler.postDelayed(updateThread, 1000);
                }
            });
            mImageView_kaiguan.setEnabled(false);
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pads to two digits: 5 gives "05" and 12 gives "12".
     */
    public String getlin(int num) {
        return num < 10 ? "0" + num : "" + num;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Update callbacks are removed before release, so none of them runs against a released
        // player.
        handler.removeCallbacks(updateThread);
        if (player.isPlaying()) {
            player.stop();
        }
        player.release();
    }

    @Override
    public void setActionBar(ActionBar paramActionBar, Context paramContext) {
        super.setActionBar(paramActionBar, paramContext);
        mHeadlayout.setTitle("详情");

    }


}
