/*
 * Shows a full-screen ad image from the MFocus passed in the activity intent, with a 4-step
 * countdown on a skip label. When the countdown ends, or skip is tapped, it opens the home screen
 * and finishes. Tapping the image stops the countdown and opens the ad's target, chosen by
 * redirectType, before finishing.
 */
package com.daltetia.ekzxkh.frg;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MFocus;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.utils.MTimerTask;

public class FraGuangGao extends MFragment {
    private MImageView iv_loading;
    private TextView mTextView_tiaoguo;
    private boolean isGo = true;
    private Runnable runnable;
    private int seee = 4;
    private MTimerTask mTimerTask;
    private MFocus mMFocus = null;

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.act_start2);
        // The intent must carry a serializable MFocus under "mMFocus"; its img is used right away.
        mMFocus = (MFocus) getActivity().getIntent().getSerializableExtra("mMFocus");
        PreferenceManager.getDefaultSharedPreferences(Frame.CONTEXT);
        iv_loading = (MImageView) findViewById(R.id.iv_loading);
        mTextView_tiaoguo = (TextView) findViewById(R.id.mTextView_tiaoguo);
        iv_loading.setObj(mMFocus.img);
        // currentPosition sends the label update through handler instead of setting it inside the
        // callback; the value is divided by 1000, so e.g. 3000 shows as 跳过(3).
        mTimerTask = MTimerTask.create(4, new MTimerTask.TimerTaskListener() {

            @Override
            public void onStop() {
                Helper.startActivity(getContext(), FrgExHome.class, IndexAct.class);
                finish();
            }

            @Override
            public void currentPosition(final long time) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mTextView_tiaoguo.setText("跳过(" + (time / 1000) + ")");

                    }
                });
            }
        });
        mTimerTask.start();

        iv_loading.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mTimerTask != null) {
                    mTimerTask.stop();
                }
                // With an empty redirectContent no target opens, and the tap only finishes the
                // screen without opening home.
                if (!TextUtils.isEmpty(mMFocus.redirectContent)) {
                    // Types 1 and 2 open FrgPtDetailGg with a url, and type 2 prefixes
                    // BaseConfig.getUri() to the content. Type 3 opens FrgGoodsDetail by mid, type
                    // 4 opens FrgKetangDetail by id, and any other value only finishes.
                    switch (mMFocus.redirectType) {
                        case 1:
                            Helper.startActivity(getContext(), FrgPtDetailGg.class, NoTitleAct.class, "url", mMFocus.redirectContent);
                            break;
                        case 2:
                            Helper.startActivity(getContext(), FrgPtDetailGg.class, NoTitleAct.class, "url", BaseConfig.getUri() + mMFocus.redirectContent);
                            break;
                        case 3:
                            Helper.startActivity(getContext(), FrgGoodsDetail.class, NoTitleAct.class, "mid", mMFocus.redirectContent, "from", "from");
                            break;
                        case 4:
                            Helper.startActivity(getContext(), FrgKetangDetail.class, TitleAct.class, "id", mMFocus.redirectContent, "from", "from");
                            break;

                        default:
                            break;
                    }
                }
                finish();
            }
        });
        // Skip stops the timer and goes home directly instead of waiting for the countdown to end.
        mTextView_tiaoguo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mTimerTask != null) {
                    mTimerTask.stop();
                }
                Helper.startActivity(getContext(), FrgExHome.class, IndexAct.class);
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Stopping here covers the screen being destroyed while the countdown is still running.
        super.onDestroy();
        isGo = false;
        if (mTimerTask != null) {
            mTimerTask.stop();
        }
    }
}
