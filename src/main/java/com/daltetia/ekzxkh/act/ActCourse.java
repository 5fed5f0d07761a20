/*
 * Shows the steps of one course for the category passed in the intent. It asks the server for the
 * step data by category id and type, then shows the first step's animated image with a play
 * checkbox and a countdown. It also fills a three-tab pager with fragments that each get the same
 * step data. When a step's timer ends, playNextGif moves to the next step (wrapping to the first),
 * sends the new index to FrgListview with code 201 and plays that step at once. Message 200 picks
 * a step by index without playing it. mSteps and GifPosition are shared state that getDiseaseStep
 * must set before playNextGif or disposeMsg can run.
 */
package com.daltetia.ekzxkh.act;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.framewidget.F;
import com.framewidget.view.Headlayout;
import com.mdx.framework.Frame;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.server.image.impl.MBitmap;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.viewpagerindicator.TabPageIndicator;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.frg.FrgListview;
import com.daltetia.ekzxkh.frg.FrgNotes;
import com.daltetia.ekzxkh.frg.FrgXueweiJieshao;
import com.daltetia.ekzxkh.utils.MTimerTask;
import com.daltetia.fx.proto.MCate;
import com.daltetia.fx.proto.MSteps;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ActCourse extends BaseAct {
    public Headlayout mHeadlayout;
    public TabPageIndicator indicator;
    private String[] tabs = new String[]{"组方列表", "穴位介绍", "注意事项"};
    public ViewPager mViewPager;

    public TextView tv_time;
    public CheckBox cb_play;
    /**
     * Formats a millisecond count as minutes and seconds; for example 90000 ms prints as 01:30,
     * and any hour part is not printed.
     */
    SimpleDateFormat df = new SimpleDateFormat("mm:ss");
    public MImageView iv_gif2;
    private MCate cate;
    /**
     * Set to the URL most recently passed to showGif.
     */
    private String nowGifUrl = "";
    /**
     * Index into mSteps.list of the step now shown; only disposeMsg (code 200) and playNextGif
     * change it.
     */
    private int GifPosition = 0;
    private MSteps mSteps;
    /**
     * Defaults to 1 when the intent has no "type" extra; it is sent with the step request and put
     * into the share link.
     */
    private int type;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.act_course);
        // The "data" extra must be present, because loaddata reads cate.title and cate.id straight
        // away.
        cate = (MCate) getIntent().getSerializableExtra("data");
        type = getIntent().getIntExtra("type", 1);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();

    }

    private void findVMethod() {
        mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
        indicator = (TabPageIndicator) findViewById(R.id.indicator);
        mViewPager = (ViewPager) findViewById(R.id.mViewPager);
        tv_time = (TextView) findViewById(R.id.tv_time);
        cb_play = (CheckBox) findViewById(R.id.cb_play);
        iv_gif2 = (MImageView) findViewById(R.id.iv_gif2);
    }

    public void loaddata() {
        mHeadlayout.setTitle(cate.title);
        mHeadlayout.setLeftBackground(R.drawable.ekzx_bt_fanhui_n);
        mHeadlayout.setGoBack(this);
        mHeadlayout.setRightBacgroud(R.drawable.ekzx_bt_share_n);
        // Until getDiseaseStep has stored mSteps, the share button does nothing.
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSteps == null) return;
                F.getShare(ActCourse.this.getContext(), "", BaseConfig.getUri() + "/m/topic/" + cate.id + "/" + type, mSteps.notes, cate.title);
            }

        });
        // The framework passes the response to the method on this activity named "getDiseaseStep",
        // so that name must match the callback below; type is sent as a double.
        ApisFactory.getApiMDiseaseStep().load(getContext(), this, "getDiseaseStep", cate.id, (double) type);
    }

    public void getDiseaseStep(MSteps data, Son s) {
        mSteps = data;
        // With an empty step list no image is shown, but the pager is still built.
        if (data.list.size() > 0) {
            String url = BaseConfig.getUri() + "/download.do?id=" + data.list.get(0).gif;
            showGif(url, data.list.get(0).minutes, false);
        }

        mViewPager.setAdapter(new MyAdapter(getSupportFragmentManager(), data));
        indicator.setViewPager(mViewPager);
    }

    /**
     * duration is in minutes; zero or less means no timer and a hidden countdown. The play, timer
     * and click handlers are installed only in the load callback, so none of them apply to this
     * image until it has loaded.
     */
    private void showGif(String url, final int duration, final boolean autoPlay) {
        nowGifUrl = url;
        iv_gif2.setObj(url);
        iv_gif2.stop(false);
        iv_gif2.setOnImageLoaded(new MImageView.OnImageLoaded() {

            @Override
            public void onImageLoaded(Object o, Drawable drawable, MBitmap b, int w, int h) {

                cb_play.setVisibility(View.VISIBLE);
                final boolean hasTimer = duration > 0;
                if (hasTimer) tv_time.setVisibility(View.VISIBLE);
                else tv_time.setVisibility(View.INVISIBLE);
                // A new timer is built each time an image loads, running for duration × 60
                // seconds; for example 3 minutes gives 180. When it stops, the work is posted
                // through handler to uncheck play and advance, just as showTime does.
                final MTimerTask mTimerTask = MTimerTask.create(duration * 60, new MTimerTask.TimerTaskListener() {
                    @Override
                    public void onStop() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                cb_play.setChecked(false);
                                playNextGif();
                            }
                        });
                    }

                    @Override
                    public void currentPosition(long mills) {
                        showTime(mills);
                    }
                });
                // The checkbox acts as play/pause: checking hides it, starts the animation and, if
                // there is a timer, the timer; unchecking reverses all three. Tapping the image
                // unchecks it, which pauses.
                cb_play.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            cb_play.setVisibility(View.INVISIBLE);
                            iv_gif2.start();
                            if (hasTimer) mTimerTask.start();
                        } else {
                            if (iv_gif2.isRunning())
                                iv_gif2.pause();
                            cb_play.setVisibility(View.VISIBLE);
                            if (hasTimer) mTimerTask.pause();
                        }
                    }
                });
                iv_gif2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cb_play.setChecked(false);
                    }
                });

                // Only playNextGif passes true, so a step picked by index waits for the user to
                // press play.
                if (autoPlay) cb_play.setChecked(true);
            }
        });
        // Unchecking here fires the listener left over from the previous image (if it was
        // checked), which pauses that image's timer before the new listener replaces it.
        cb_play.setChecked(false);
        // Shows the full duration before play starts; for example 5 minutes gives 300000 ms, which
        // shows as 05:00.
        showTime(duration * 60 * 1000);
    }

    private void showTime(final long time) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Negative times are ignored and leave the last text in place.
                if (time >= 0) {
                    tv_time.setText(df.format(new Date(time)));
                }
            }
        });
    }

    private void playNextGif() {
        // Wraps to the start; for example, with 3 steps, position 2 goes to 0.
        if ((GifPosition + 1) < mSteps.list.size()) {
            GifPosition++;
        } else {
            GifPosition = 0;
        }
        // Tells the handler registered as "FrgListview" which step is now playing, using code 201.
        Frame.HANDLES.sentAll("FrgListview", 201, GifPosition);
        String url = BaseConfig.getUri() + "/download.do?id=" + mSteps.list.get(GifPosition).gif;
        showGif(url, mSteps.list.get(GifPosition).minutes, true);
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        switch (what) {
            case 200:
                // obj must be an Integer that is a valid index into mSteps.list, which must
                // already be loaded.
                GifPosition = (Integer) obj;
                String url1 = BaseConfig.getUri() + "/download.do?id=" + mSteps.list.get(GifPosition).gif;
                showGif(url1, mSteps.list.get(GifPosition).minutes, false);
                break;
        }
    }

    /**
     * Every tab gets the same MSteps under the key "data", with one fragment type per tab index.
     */
    class MyAdapter extends FragmentPagerAdapter {
        MSteps data;

        public MyAdapter(FragmentManager fm, MSteps data) {
            super(fm);
            this.data = data;
        }

        @Override
        public Fragment getItem(int arg0) {
            Fragment fragment = null;
            Bundle bundle = new Bundle();
            switch (arg0) {
                case 0:
                    fragment = new FrgListview();
                    bundle.putSerializable("data", data);
                    break;
                case 1:
                    fragment = new FrgXueweiJieshao();
                    bundle.putSerializable("data", data);
                    break;
                case 2:
                    fragment = new FrgNotes();
                    bundle.putSerializable("data", data);
                    break;
            }
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            // tabs is never null, so this always returns 3, which matches the three cases in
            // getItem.
            return tabs == null ? 0 : tabs.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs[position];
        }
    }


}
