/*
 * Acts as a start screen that decides where the app goes next. It shows act_start and closes at
 * once when its activity is not the task root. Otherwise it starts PushManager and, one second
 * later, branches on F.getFirst() and F.UserId. The branches either open FrgExHome, connect
 * through F.connect with mConnectCallback, or load MFocusList first. The MFocusList response
 * arrives in MFocusList(Son), which stores mMFocus before connecting or routing. Routing ends in
 * goFinishi or panDuan, and panDuan opens FraGuangGao only when mMFocus was set.
 */
package com.daltetia.ekzxkh.frg;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.igexin.sdk.PushManager;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFocus;
import com.daltetia.common.proto.MFocusList;
import com.daltetia.ekzxkh.F;
import com.daltetia.ekzxkh.R;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Fraloading extends MFragment {
    private int type;
    private MImageView iv_loading;
    private MFocus mMFocus;

    /**
     * Both create and MFocusList use this callback. On success or error an empty F.getFirst() goes
     * straight to goFinishi; otherwise panDuan reads mMFocus, which MFocusList may have filled.
     */
    RongIMClient.ConnectCallback mConnectCallback = new RongIMClient.ConnectCallback() {
        @Override
        public void onSuccess(String s) {
            Log.i("链接成功", "链接成功");
            if (TextUtils.isEmpty(F.getFirst())) {
                goFinishi();
            } else {
                panDuan();
            }
        }

        @Override
        public void onError(RongIMClient.ErrorCode errorCode) {
            Log.i("链接失败", "链接失败");
            // An error does not hold the start screen; the flow moves on as after success.
            if (TextUtils.isEmpty(F.getFirst())) {
                goFinishi();
            } else {
                panDuan();
            }
        }

        // Clears the login through F.Login with empty strings, logs out of RongIM and opens
        // FrgExHome; unlike goFinishi this path does not call finish().
        @Override
        public void onTokenIncorrect() {
            Log.i("链接过期", "链接过期");
            F.Login("", "", "");
            RongIM.getInstance().logout();
            Helper.startActivity(getContext(), FrgExHome.class, IndexAct.class);
        }
    };

    @Override
    protected void create(final Bundle bundle) {
        setContentView(R.layout.act_start);
        // When the activity is not at the root of its task, the fragment finishes without
        // initialising push or routing anywhere.
        if (!getActivity().isTaskRoot()) {
            finish();
        } else {
            PushManager.getInstance().initialize(getActivity().getApplicationContext());
            iv_loading = (MImageView) findViewById(R.id.iv_loading);
            // The routing decision runs 1000 ms after create, on the looper of the thread that
            // built this Handler.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (TextUtils.isEmpty(F.getFirst())) {
                        if (TextUtils.isEmpty(F.UserId)) {
                            goFinishi();
                        } else {
                            F.connect(F.Token, getContext(), mConnectCallback);
                        }
                    } else {
                        // The string "MFocusList" is the name of the method on this fragment that
                        // receives the response.
                        ApisFactory.getApiMFocusList().load(getContext(), Fraloading.this, "MFocusList", "", 3d);
                    }
                }
            }, 1000);
        }
    }

    /**
     * Parses both dates as yyyy-MM-dd and returns true when the current time lies between the
     * start day's midnight and the midnight after the end day, both bounds inclusive. Adding one
     * day to eDate lets the whole end day count. If either string fails to parse, flag keeps its
     * initial true.
     */
    public boolean canBoFang(String startTime,String endTime) {
        boolean flag = true;
        try {
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            Date sDate =df.parse(startTime);     //得到开始日期
            Date eDate=df.parse(endTime);        //得到结束日期
            Calendar cal=Calendar.getInstance();
            cal.setTime(eDate);
            cal.add(Calendar.DATE, 1);
            Date nDate =new Date(System.currentTimeMillis());
            if (nDate.getTime()>=sDate.getTime()&&nDate.getTime()<=cal.getTime().getTime()) {
                flag = true;
            } else {
                flag = false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return flag;
    }

    public void goFinishi() {
        Helper.startActivity(getContext(), FrgExHome.class, IndexAct.class);
        finish();
    }

    public void panDuan() {
        if (mMFocus != null) {
                Helper.startActivity(getContext(), FraGuangGao.class, IndexAct.class, "mMFocus", mMFocus);
                finish();
        } else {
            goFinishi();
        }
    }

    /**
     * Only the first list element is kept. An empty list leaves mMFocus null, so panDuan falls
     * through to goFinishi.
     */
    public void MFocusList(Son son) {
        com.daltetia.common.proto.MFocusList mMRet = (com.daltetia.common.proto.MFocusList) son.getBuild();
        if (mMRet.list.size() > 0) {
            mMFocus = mMRet.list.get(0);
        }
        // Without a F.UserId, routing happens at once. Otherwise the connect callback routes once
        // the connection attempt ends.
        if (TextUtils.isEmpty(F.UserId)) {
            panDuan();
        } else {
            F.connect(F.Token, getContext(), mConnectCallback);
        }
    }
}
