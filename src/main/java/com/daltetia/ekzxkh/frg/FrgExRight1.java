/*
 * Connects to a Bluetooth LE thermometer, shows its live temperature as digit images, a chart and
 * a wave, raises a high-temperature alarm, and batches readings for upload. Tapping the toggle
 * opens a device list filled by mLeScanCallback, and choosing a device leads to connectShebei.
 * Readings arrive as "bluetooth" broadcasts handled in loaddata and pass through huaxiAn to
 * addData. addData updates the screen, checks the alarm and appends to mMTemperatureList, which
 * upLoadData sends every 12th reading and MTemperatureList trims on response. On a disconnect the
 * buffer is flushed and the scan looks for SheBeiId again; after three minutes without a
 * reconnect, run resets the screen. uuID, SheBeiId, isXuyao and isShowBaoJing carry this state,
 * and close() resets it.
 */
package com.daltetia.ekzxkh.frg;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.NotificationCompat;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.framewidget.util.AbDateUtil;
import com.framewidget.view.CallBackOnly;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.broadcast.BIntent;
import com.mdx.framework.broadcast.BroadCast;
import com.mdx.framework.broadcast.OnReceiverListener;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MUser;
import com.daltetia.ekzxkh.F;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.act.ActDialogBaojing;
import com.daltetia.ekzxkh.item.DialogShebeilist;
import com.daltetia.ekzxkh.utils.BluetoothUtils;
import com.daltetia.ekzxkh.view.DotModel;
import com.daltetia.ekzxkh.view.DynamicWave;
import com.daltetia.ekzxkh.view.ModelObj;
import com.daltetia.ekzxkh.view.MyChartView;
import com.daltetia.erkang.proto.MTemperature;
import com.daltetia.erkang.proto.MTemperatureList;
import com.daltetia.erkang.proto.apis.ApiMAddLog;
import com.umeng.socialize.UMShareAPI;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Listens to mToggleButton; every setChecked done by code first removes and then re-adds this
 * listener, so only user taps reach onCheckedChanged.
 */
public class FrgExRight1 extends BaseFrg implements CompoundButton.OnCheckedChangeListener {
    public ImageView mImageView_fenxiang,mImageView_xiaoxi,mImageView_back, mImageView_xia, mImageView_1, mImageView_2,
            mImageView_3, mImageView_4, mImageView_dot;
    public TextView mTextView_city, clk_tv_right, clk_tv_title;
    public RelativeLayout clk_mRelativeLayout_city, clk_mRelativeLayout_xiaoxi,mRelativeLayout_top;
    public TextView mTextView_choose;
    public ToggleButton mToggleButton;
    public MyChartView mMyChartView;
    public SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
    public TextView mTextView_wenduji;
    public DynamicWave mDynamicWave;
    /**
     * Address of the connected device; empty means not connected. Set in connectShebei, cleared on
     * a disconnect broadcast and in close().
     */
    public String uuID = "";
    public BluetoothAdapter mBluetoothAdapter;
    /**
     * Devices found by the current scan, one entry per address, handed to the list dialog through
     * DialogShebeilist.set; cleared each time scanLeDevice opens the dialog.
     */
    public ArrayList<BluetoothDevice> mBluetoothDevices = new ArrayList<BluetoothDevice>();
    public Dialog mDialog;
    public View view_shebei;
    /**
     * Latest parsed temperature in degrees, capped at 45; addData reads it when its UI task runs,
     * not when the task is posted.
     */
    public float wendu;
    public ProgressDialog mProgressDialog;
    /**
     * Starts false, so the upload on every 12th reading is skipped until message 4 turns it on;
     * the disconnect path uploads regardless of it.
     */
    public boolean isShangchuang_net = false;//是否上传数据标示
    /**
     * Size of the buffer when the last upload was sent; MTemperatureList removes exactly that many
     * readings from the front.
     */
    private int mUploadCount = 0;
    /**
     * Readings waiting for upload; appended only on the UI thread in addData.
     */
    public MTemperatureList mMTemperatureList = new MTemperatureList();
    /**
     * Readings since the last periodic upload; huaxiAn resets it to 0 when it reaches 12.
     */
    public int time = 0;
    public String userId = "";
    public RelativeLayout mRelativeLayout;
    /**
     * True while a reading above F.temperature may raise the alarm; cleared when the alarm fires.
     */
    private boolean isShowBaoJing = true;
    private MediaPlayer mMediaPlayer;
    private Runnable run;
    /**
     * True while waiting, after a disconnect, for the scan to find the same device again. It is
     * cleared when the scan callback reconnects and by close(). While it is true the toggle acts
     * as a disconnect, and run ends the wait.
     */
    private boolean isXuyao = false;
    /**
     * Used only to delay and cancel run; it posts to the thread that constructed the fragment.
     */
    private Handler mHandler1 = new Handler();
    @Override
    protected void create(Bundle savedInstanceState) {
        LoadingShow = false;//设置当前界面不显示改loading对话框

        // Uploads and warnings use this copy, which message 3 replaces.
        userId = F.UserId;
        setContentView(R.layout.frg_ex_right1);
        initView();
        // initView must run first: loaddata uses mDynamicWave, and its broadcast handler uses
        // mProgressDialog, both assigned in findVMethod.
        loaddata();

    }
    @Override
    public void disposeMsg(int what, Object obj) {
        // Messages for this fragment, keyed by what; the type of obj depends on the case.
        switch (what) {
            case 6: //15分钟内不再报警
                // Snoozes the alarm: isShowBaoJing is left as it is, and a one-shot task sets it
                // true after 900 seconds (15 minutes). The task shuts its own executor down on its
                // first run, so the 1,000,000-second period never repeats. Each message 6 creates
                // a new executor and overwrites the field.
                mScheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
                mScheduledExecutorService.scheduleAtFixedRate(new Runnable() {

                    @Override
                    public void run() {
                        isShowBaoJing = true;//更新报警标志
                        mScheduledExecutorService.shutdown();
                        Log.i("15分钟", "15分钟");
                    }
                }, 900l, 1000000l, TimeUnit.SECONDS);

                if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();//停止播放报警声音
                }
                break;
            case 7:
                // Re-enables the alarm at once, so the next reading above F.temperature alarms
                // again.
                isShowBaoJing = true;//更新报警标志
                if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();//停止播放报警声音
                }
                break;
            case 8:
                // Silences the sound only; isShowBaoJing stays as it is until something else
                // resets it.
                if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();//停止播放报警声音
                }
                break;
            case 0: //选择设备
                // obj must be a BluetoothDevice.
                final BluetoothDevice item = (BluetoothDevice) obj;
                connectShebei(item);
                break;
            case 3: //切换用户
                // Replaces the global F.mUser and this fragment's userId, then close() drops any
                // connection and clears the chart.
                F.mUser = (MUser) obj;
                userId = F.mUser.id;
                close();
                break;
            case 4:
                // The string form of obj must parse as an integer. Example: a value of 1 on a
                // network that is not "WIFI" turns uploads off; 1 on "WIFI", or any other value,
                // turns them on.
                if (Integer.valueOf(obj.toString()) == 1
                        && !F.GetNetworkType(getContext()).equals("WIFI")) {
                    //非WIFI网络不上传数据
                    isShangchuang_net = false;
                } else {
                    isShangchuang_net = true;
                }
                break;
            default:
                break;
        }
    }

    private void connectShebei(final BluetoothDevice item) {
        // The device address is never empty, so uuID is never empty after a connect.
        // onCheckedChanged and the scan callback treat an empty uuID as "not connected".
        uuID = item.getAddress();
        // Detaching the listener keeps setChecked(true) from calling onCheckedChanged. That call
        // would find uuID set, take the else branch and close() the new connection.
        mToggleButton.setOnCheckedChangeListener(null);
        mToggleButton.setChecked(true);
        mToggleButton.setOnCheckedChangeListener(this);
        // Builds a numeric label from the last three address octets, read together as one hex
        // number. Example: address 00:11:22:0A:01:FF gives "0A01FF", which is 655871, so the label
        // shows EKZX-655871.
        String jinzhi = item.getAddress().split(":")[3] + item.getAddress().split(":")[4] + item.getAddress().split(":")[5];
        mTextView_wenduji.setText(Html.fromHtml("EKZX-" + Integer.parseInt(jinzhi, 16) + "<font color='" + getContext().getResources().getColor(R.color.EKF8)+"'>[在线]</font>"));
        // Closes the device list dialog, whose dismiss listener stops the scan.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        BluetoothUtils.connect(item);
        // SheBeiId is the address the scan callback reconnects to. SheBeiId_huan keeps a copy,
        // because close() clears SheBeiId and run restores it from here.
        SheBeiId = SheBeiId_huan = item.getAddress();//修改连接时记录id
        // Stays up until a "bluetooth" broadcast of type 2 or close() dismisses it.
        mProgressDialog.show();
    }
    /**
     * 添加一个曲线图的点，每12个点上传一次
     */
    private void huaxiAn() {
        // One timestamp is shared by the chart point and by the buffered upload record built in
        // addData.
        Date t = new Date(System.currentTimeMillis());
        Log.i(t.getSeconds() + "", "划线");

        addData(t);//添加曲线
        time++;
        // Uploads on every 12th reading. The counter is reset before the upload whether or not
        // uploading is allowed, so a skipped batch stays in the buffer for the next one.
        if (time >= 12) {
            time = 0;
            if (isShangchuang_net) {//网络状态允许上传时，上传温度表
                upLoadData();
            }

        }

    }

    public String SheBeiId, SheBeiId_huan;

    /**
     * Hides the unused top-bar views and makes the title, which shows the current user's nickname,
     * open the user picker through onClick.
     */
    private void initView() {
        findVMethod();
        mImageView_back.setVisibility(View.GONE);
        mImageView_xia.setVisibility(View.GONE);
        mTextView_city.setVisibility(View.GONE);
        clk_mRelativeLayout_xiaoxi.setVisibility(View.GONE);
        clk_tv_right.setVisibility(View.GONE);
        clk_tv_right.setBackgroundResource(0);
        if (F.mUser != null)
            clk_tv_title.setText(F.mUser.nickName);
        clk_tv_title.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ekzx_bt_shaixuanxiala_n,0);
        clk_tv_title.setOnClickListener(Helper.delayClickLitener(this));
    }
    /**
     * 初始化View
     */
    private void findVMethod() {
        // Built here, before any connect, because connectShebei shows it and close() and the
        // broadcast handler dismiss it.
        mProgressDialog = new ProgressDialog(getContext());
        mProgressDialog.setMessage("正在连接，请稍候...");
        // ---text view---
        mTextView_choose = (TextView) findViewById(R.id.mTextView_choose);
        mTextView_wenduji = (TextView) findViewById(R.id.mTextView_wenduji);
        // ---toggle button---
        mToggleButton = (ToggleButton) findViewById(R.id.mToggleButton);
        // ---dynamic wave---
        mDynamicWave = (DynamicWave) findViewById(R.id.mDynamicWave);
        mImageView_fenxiang=(ImageView)findViewById(R.id.mImageView_fenxiang);
        //mMyChartView
        mMyChartView = (MyChartView) findViewById(R.id.mMyChartView);
        //温度数字
        mImageView_1 = (ImageView) findViewById(R.id.mImageView_1);
        mImageView_2 = (ImageView) findViewById(R.id.mImageView_2);
        mImageView_3 = (ImageView) findViewById(R.id.mImageView_3);
        mImageView_4 = (ImageView) findViewById(R.id.mImageView_4);
        mRelativeLayout = (RelativeLayout) findViewById(R.id.mRelativeLayout);
        mTextView_city = (TextView) findViewById(R.id.mTextView_city);
        mImageView_xia = (ImageView) findViewById(R.id.mImageView_xia);
        mImageView_back = (ImageView) findViewById(R.id.mImageView_back);
        clk_mRelativeLayout_city = (RelativeLayout) findViewById(R.id.clk_mRelativeLayout_city);
        clk_tv_title = (TextView) findViewById(R.id.clk_tv_title);
        mImageView_xiaoxi = (ImageView) findViewById(R.id.mImageView_xiaoxi);
        mImageView_dot = (ImageView) findViewById(R.id.mImageView_dot);
        clk_mRelativeLayout_xiaoxi = (RelativeLayout) findViewById(R.id.clk_mRelativeLayout_xiaoxi);
        clk_tv_right = (TextView) findViewById(R.id.clk_tv_right);
        mRelativeLayout_top=(RelativeLayout)findViewById(R.id.mRelativeLayout_top);
        //------------------------------
        mToggleButton.setOnCheckedChangeListener(this);
        // 初始化蓝牙系统
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // 注册广播监听
        IntentFilter stateChangeFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Registered on the activity, so onDestroy must unregister it from the same activity.
        getActivity().registerReceiver(stateChangeReceiver, stateChangeFilter);

        mImageView_fenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.framewidget.F.getShare(getContext(),"",F.DOWNLOAD_URL,"我在使用儿康在线软件，找了半天，怎么没有你？赶紧下载吧！","儿康在线");
            }
        });
        // Task that ends the reconnect wait, posted three minutes after a disconnect. If no
        // reconnect has cleared isXuyao, it reports the disconnect, resets the screen, and keeps
        // scanning for the last device.
        run = new Runnable() {
            @Override
            public void run() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isXuyao) {
                            Toast.makeText(getContext(), "设备已断开", Toast.LENGTH_SHORT).show();
                            close();
                            // Must come after close(), which clears SheBeiId. Restoring it from
                            // SheBeiId_huan lets the scan callback still reconnect to the last
                            // device after the screen has been reset.
                            SheBeiId = SheBeiId_huan;
                            // Scans through the adapter directly rather than through
                            // BluetoothUtils; results still go to mLeScanCallback.
                            mBluetoothAdapter.startLeScan(mLeScanCallback);
                        }
                    }
                });
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in findVMethod.
        getActivity().unregisterReceiver(stateChangeReceiver);
        // Drops a pending run so it does not run after the fragment is destroyed.
        mHandler1.removeCallbacks(run);
        close();
        if (mMediaPlayer != null) {
            // The alarm player is released only here; messages 6, 7 and 8 just stop it.
            mMediaPlayer.release();
        }
    }

    /**
     * 注册蓝牙扫描回调函数
     */
    public BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {

        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
            try {
                // Auto-reconnect happens only when a target address is set, this result matches
                // it, and nothing is connected. close() clears SheBeiId, which turns this off
                // until run or a new connect sets it again.
                if (!TextUtils.isEmpty(SheBeiId) && (SheBeiId.equals(device.getAddress()))&& TextUtils.isEmpty(uuID)) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Clearing isXuyao makes a still-pending run do nothing.
                            isXuyao = false;
                            //  判断设备连接状态,成功以后停止
                            connectShebei(device);
                        }
                    });
                }
                // Only devices whose name starts with EKZX- are listed; unnamed devices are
                // skipped.
                if (TextUtils.isEmpty(device.getName()) || !device.getName().startsWith("EKZX-")) {
                    return;
                }//如果名字为EKZX开头的，就显示在区域内
                // A linear search by address keeps one entry per device, because a scan reports
                // the same device repeatedly.
                for (int i = 0; i < mBluetoothDevices.size(); i++) {
                    if (mBluetoothDevices.get(i).getAddress().equals(device.getAddress())) {
                        return;
                    }
                }//防止重复加载
                mBluetoothDevices.add(device);
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        // view_shebei is null until the first scanLeDevice; its tag holds the
                        // dialog's DialogShebeilist.
                        if (view_shebei != null) {
                            ((DialogShebeilist) view_shebei.getTag()).set(mBluetoothDevices);
                        }
                    }
                });
            } catch (Exception e1) {
                // Any exception is logged, so it does not escape the scan callback.
                e1.printStackTrace();
            }
        }
    };

    /**
     * 加载数据
     */
    public void loaddata() {
        // Starts the wave at the normal-temperature height; addData switches it between j110dp and
        // j130dp.
        mDynamicWave.setHeight((int) getResources().getDimension(
                R.dimen.j110dp));
        // intent.type 2 ends the connecting wait, 3 is a disconnect and 4 carries a reading in
        // intent.data; other types are ignored.
        BroadCast.addReceiver(getContext(), "bluetooth", "", "", new OnReceiverListener() {

                    @Override
                    public void onReceiver(Context context, BIntent intent) {
                        switch (intent.type) {
                            case 2:
                                mProgressDialog.dismiss();
                                break;
                            case 3:
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // Flushes the buffered readings first, while uuID
                                            // still holds the address that upLoadData stamps on
                                            // the batch; this upload ignores isShangchuang_net.
                                            upLoadData();
                                            // A running snooze timer is cancelled and the alarm
                                            // re-enabled at once; a timer that has already
                                            // finished leaves isShowBaoJing as it is.
                                            if (mScheduledExecutorService != null) {
                                                if (!mScheduledExecutorService.isShutdown()) {
                                                    isShowBaoJing = true;//更新报警标志
                                                }
                                                mScheduledExecutorService.shutdown();
                                            }
                                            if (mBluetoothAdapter != null) {
                                                // Stopping before starting restarts the scan with
                                                // the same callback, which reconnects once it sees
                                                // SheBeiId while uuID is empty.
                                                BluetoothUtils.stopLeScan(mLeScanCallback);
                                            }
                                            uuID = "";
                                            BluetoothUtils.startLeScan(FrgExRight1.this.mLeScanCallback);
                                            // Marks the reconnect wait; until it ends, the toggle
                                            // acts as a disconnect.
                                            isXuyao = true;
                                            // Removing the old task first keeps only one pending,
                                            // so each new disconnect restarts the 180000 ms (3
                                            // minute) window instead of stacking tasks.
                                            mHandler1.removeCallbacks(run);
                                            mHandler1.postDelayed(run, 1000 * 60 * 3);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                break;
                            case 4:
                                /***
                                 * 获取返回的txValue数据
                                 */
                                byte[] txValue = (byte[]) intent.data;
                                // Hex-encodes the payload with two lowercase digits per byte; for
                                // example, bytes 0x24 and 0x32 become "2432".
                                StringBuffer sb = new StringBuffer();
                                for (byte byteChar : txValue)
                                    sb.append(String.format("%02x", byteChar));
                                try {
                                    if (!TextUtils.isEmpty(sb)) {
                                        //解析蓝牙数据
                                        float haha = Integer.parseInt(sb.substring(8, 10), 16) / 100.0f;
                                        wendu = Integer.parseInt(sb.substring(6, 8), 16) + haha;
                                        // Example: 0x2E (46) with 0x0A gives 46.1, which is stored
                                        // as 45.
                                        if (wendu >= 45) {
                                            wendu = 45;
                                        }
                                        // The reading reaches huaxiAn and addData through the
                                        // wendu field, not as an argument.
                                        huaxiAn();

                                        Log.i("温度", "" + wendu);
                                        Log.i("电量", Integer.parseInt(sb.substring(10, 12), 16) + ".");
                                        Log.i("时间", AbDateUtil.getStringByFormat(
                                                new Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm:ss"));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                break;
                        }
                    }
                }
        );

    }

    /**
     * 添加图表的点
     *
     * @param t
     */
    public void addData(final Date t) {
        // All work runs on the UI thread, which also keeps the appends to mMTemperatureList in
        // order.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DotModel mDotModel = new DotModel(wendu, t);
                double data = mDotModel.getValue();
                // The display threshold F.temperature_int and the alarm threshold F.temperature
                // are checked separately, so the high-temperature look and the alarm need not
                // switch together.
                if (data > F.temperature_int) {
                    mDynamicWave.setHeight((int) getResources().getDimension(R.dimen.j130dp));

                    mDynamicWave.setWAVE_PAINT_COLOR(0x55D53025);
                    mRelativeLayout.setBackgroundResource(R.drawable.ekzx_bj_gaowen_n);

                } else {
                    mDynamicWave.setHeight((int) getResources().getDimension(R.dimen.j110dp));

                    mDynamicWave.setWAVE_PAINT_COLOR(0x557BF12C);
                    mRelativeLayout.setBackgroundResource(R.drawable.ekzx_bj_zhengchangwendu1_n);

                }
                // The alarm fires once, then isShowBaoJing stays false until it is reset by
                // message 6 or 7, by close(), or by a disconnect while message 6's timer waits.
                if (data > F.temperature && isShowBaoJing) {
                    isShowBaoJing = false;
                    //报警
                    ApisFactory.getApiMAddWarning().load(getContext(), FrgExRight1.this, "MAddWarning", userId, com.framewidget.F.go2Wei(data));

                    // F.mUser is read here without a null check. The notification opens
                    // FrgExXiaoxiguanli inside TitleAct.
                    showNormalPuTong(getContext(), F.mUser.nickName + "的高温报警，温度:" + com.framewidget.F.go2Wei(data) + "℃", com.daltetia.ekzxkh.frg.FrgExXiaoxiguanli.class.getName(), new ModelObj(2));
                    // The temperature is passed as a double extra under "data".
                    startActivity(new Intent(getActivity(),ActDialogBaojing.class).putExtra("data",data));
                }
                // Example: 36.5 shows the digits 3 and 6, followed by the last two characters of
                // go2Wei(36.5).
                setData2Img(data);//显示温度值
                mMyChartView.add(mDotModel);//显示图表
                MTemperature mMTemperature = new MTemperature();
                mMTemperature.time = AbDateUtil.getStringByFormat(t, "yyyy-MM-dd HH:mm:ss");
                // Stored as the double's string form, for example "36.5".
                mMTemperature.num = "" + data;
                mMTemperatureList.list.add(mMTemperature);//上传温度表中数据
            }

        });

    }

    /**
     * Response handler for the warning call; the response is not used.
     */
    public void MAddWarning(Son son) {

    }

    /**
     * Posts a notification that opens TitleAct showing className with obj, then plays the alarm
     * sound. If F.UserId is empty, the notification is built but nothing is posted or played.
     */
    public void showNormalPuTong(Context context, String context1, String className, ModelObj obj) {
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Intent i = new Intent(context, TitleAct.class);
        i.putExtra("className", className);
        i.putExtra("obj", obj);
        /*
         * 标记位FLAG_ACTIVITY_CLEAR_TOP 如果该Activity在栈中有启动，则在它之上的
         * 都关闭，启动它
         */
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every alarm notification share one
        // PendingIntent, whose extras are replaced by the latest call.
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, i,
                PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notifcation = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.icon_ek)
                .setTicker("儿康消息")
                .setContentTitle("儿康消息")
                .setContentText(context1)
                .setAutoCancel(true)// 点击后取消
                .setSound(Uri.parse("android:resource://com.daltetia.ekzxkh/2131230720"))
                .setContentIntent(pIntent).build();
        // This assignment replaces any flags the builder set with FLAG_AUTO_CANCEL alone.
        notifcation.flags=Notification.FLAG_AUTO_CANCEL;
        if (TextUtils.isEmpty(F.UserId))
            return;
        // The current time in milliseconds, cast to int, serves as the id, so each alarm gets its
        // own notification entry instead of replacing the last.
        notificationManager.notify((int) System.currentTimeMillis(), notifcation);
        try {
            // Each alarm creates a new player and stores it in mMediaPlayer, which messages 6, 7
            // and 8 stop and onDestroy releases.
            mMediaPlayer = MediaPlayer.create(getActivity(), R.raw.bajing);
            mMediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传温度数据
     */
    public void upLoadData() {
        // Nothing is sent for an empty buffer; otherwise the whole buffer goes out with the device
        // address and user id.
        if (mMTemperatureList.list.size() > 0) {
            mMTemperatureList.device = uuID;//设备id
            // Snapshot of the count sent; readings appended before the response stay in the buffer
            // after MTemperatureList trims it.
            mUploadCount = mMTemperatureList.list.size();
            mMTemperatureList.userId = userId;
            ApiMAddLog mAddLog = ApisFactory.getApiMAddLog();
            // Runs without the loading dialog.
            mAddLog.setShowLoading(false);
            mAddLog.load(getContext(), this, "MTemperatureList", mMTemperatureList);
        }

    }

    /**
     * Snooze timer from message 6. It is null until the first snooze and is shut down by its own
     * task, by a disconnect and by close().
     */
    private ScheduledExecutorService mScheduledExecutorService;

    public void MTemperatureList(Son son) {
        // The uploaded readings leave the buffer only here, after the upload responds, so readings
        // stay queued if an upload never completes, and those added meanwhile stay for the next.
        mMTemperatureList.list.subList(0, Math.min(mUploadCount, mMTemperatureList.list.size())).clear();
        // After each trim, sends message 1 to the handlers registered as "FrgExRight2".
        Frame.HANDLES.sentAll("FrgExRight2", 1, null);
    }

    //显示温度数字
    public void setData2Img(double data) {
        mImageView_1.setImageResource(F.getPic((int) ((data % 100) / 10)));
        mImageView_2.setImageResource(F.getPic((int) (data % 10)));
        mImageView_3.setImageResource(F.getPic(Integer.valueOf(com.framewidget.F.go2Wei(data).substring(com.framewidget.F.go2Wei(data).length() - 2, com.framewidget.F.go2Wei(data).length() - 1))));
        mImageView_4.setImageResource(F.getPic(Integer.valueOf(com.framewidget.F.go2Wei(data).substring(com.framewidget.F.go2Wei(data).length() - 1, com.framewidget.F.go2Wei(data).length()))));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // When nothing is connected and no reconnect is pending, a tap is a request to connect.
        // The toggle is set back to unchecked, and connectShebei checks it once a device is
        // chosen.
        if (TextUtils.isEmpty(uuID) && !isXuyao) {
            mToggleButton.setOnCheckedChangeListener(null);
            mToggleButton.setChecked(false);
            mToggleButton.setOnCheckedChangeListener(this);
            if (mBluetoothAdapter == null) {
                Toast.makeText(getContext(), "本机没有找到蓝牙硬件或驱动！", Toast.LENGTH_SHORT).show();
                finish();
            }

            // 判断设备是否支持BLE
            if (!getActivity().getPackageManager().hasSystemFeature(
                    PackageManager.FEATURE_BLUETOOTH_LE)) {
                Toast.makeText(getContext(), "系统不支持BLE", Toast.LENGTH_SHORT)
                        .show();
                finish();
            } else {
                if (!BluetoothUtils.isEnable()) {
                    // 如果蓝牙没有开启,则调用setting，打开蓝牙
                    Intent mIntent = new Intent(
                            BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    // Request code 1 is answered in onActivityResult, which starts the scan if
                    // Bluetooth was enabled.
                    startActivityForResult(mIntent, 1);
                } else {
                    scanLeDevice();// 扫描设备
                }
            }
        } else {
            // When connected or waiting to reconnect, any tap disconnects and resets the screen.
            close();
        }
    }

    /**
     * Returns the screen and state to not connected: no address, no reconnect target, alarm
     * re-enabled, snooze cancelled, scan stopped and the link dropped. SheBeiId_huan is kept.
     */
    private void close() {
        try {
            mProgressDialog.dismiss();
            mToggleButton.setOnCheckedChangeListener(null);
            mToggleButton.setChecked(false);
            mToggleButton.setOnCheckedChangeListener(this);
            mMyChartView.clear();
            mDynamicWave.setHeight((int) getResources().getDimension(
                    R.dimen.j110dp));
            mDynamicWave.setWAVE_PAINT_COLOR(0x557BF12C);
            mRelativeLayout.setBackgroundResource(R.drawable.ekzx_bj_zhengchangwendu1_n);
            mTextView_wenduji.setText("");
            uuID = "";
            // Clearing SheBeiId stops the scan callback from reconnecting on its own.
            SheBeiId = "";
            isShowBaoJing = true;
            isXuyao = false;
            setData2Img(0);

            if (mScheduledExecutorService != null) {
                mScheduledExecutorService.shutdown();
            }
            BluetoothUtils.stopLeScan(mLeScanCallback);
            BluetoothUtils.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void scanLeDevice() {
        // Only one device dialog at a time; a call while it is showing does nothing.
        if (mDialog == null || !mDialog.isShowing()) {
            // Each dialog starts with an empty list, so devices seen before must be found again.
            mBluetoothDevices.clear();

            view_shebei = DialogShebeilist.getView(getContext(), null);
            com.framewidget.F.showCenterDialog(getContext(), view_shebei, new CallBackOnly() {
                @Override
                public void goReturnDo(Dialog dialog) {
                    mDialog = dialog;
                    // However the dialog closes, the scan stops with it.
                    mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            BluetoothUtils.stopLeScan(mLeScanCallback);

                            Log.i("扫描", "关闭");
                        }
                    });
                    ((DialogShebeilist) view_shebei.getTag()).set(dialog);
                }
            });
            // bluetooth disconvery
            BluetoothUtils.startLeScan(mLeScanCallback);
            Log.i("扫描", "开始");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 is the request to enable Bluetooth made in onCheckedChanged.
        if (requestCode == 1) {
            if (resultCode == getActivity().RESULT_OK) {
                Toast.makeText(getContext(), "蓝牙已经开启", Toast.LENGTH_SHORT).show();
                scanLeDevice();
            } else if (resultCode == getActivity().RESULT_CANCELED) {
                // 用户选择不开启蓝牙
                Toast.makeText(getContext(), "不允许蓝牙开启", Toast.LENGTH_SHORT).show();
            }
        }
        // Every result, including code 1, is also forwarded to UMShareAPI.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Disconnects and resets on any adapter state change that leaves the adapter not enabled,
     * which covers the adapter being turned off as well as being off.
     */
    private BroadcastReceiver stateChangeReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                if (!mBluetoothAdapter.isEnabled()) { // 蓝牙被关闭时断开连接
                    close();
                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The wave animation runs only while the fragment is resumed.
        if (!mDynamicWave.isStarting())
            mDynamicWave.start();
        // Refreshes the title, because F.mUser may have changed while another screen was open.
        if (F.mUser != null)
            clk_tv_title.setText(F.mUser.nickName);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mDynamicWave.isStarting())
            mDynamicWave.stop();
    }

    @Override
    public void onClick(View v) {
        // Opens the user picker with the current user's id; F.mUser must not be null here.
        if (R.id.clk_tv_title == v.getId()) {
            Helper.startActivity(getContext(), FrgExXuanzeyonghu.class, TitleAct.class, "id", F.mUser.id);
        }
    }
}
