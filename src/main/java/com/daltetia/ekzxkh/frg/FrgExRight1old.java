/*
 * Shows live readings from a Bluetooth LE thermometer, charts them, raises a high-temperature
 * alarm and uploads the readings in batches. The toggle opens a scan dialog. A device delivered
 * through message 0, or found again by the scan callback, goes to connectShebei, which opens a
 * GATT connection. mGattCallback then discovers services and enables notifications through a
 * descriptor read/write chain, and each notification is parsed in onCharacteristicChanged and
 * passed through huaxiAn to addData on the UI thread. Readings collect in mMTemperatureList until
 * upLoadData sends them, and on disconnect the fragment keeps scanning for the same address for
 * three minutes before close resets everything.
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
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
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
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MUser;
import com.daltetia.ekzxkh.F;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.act.ActDialogBaojing;
import com.daltetia.ekzxkh.item.DialogShebeilist;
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
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Registered as the toggle's listener; every programmatic setChecked in this class first detaches
 * the listener so the change does not re-enter onCheckedChanged.
 */
public class FrgExRight1old extends BaseFrg implements CompoundButton.OnCheckedChangeListener {
    public TextView mTextView_choose, mTextView_wenduji;
    public ToggleButton mToggleButton;
    public DynamicWave mDynamicWave;
    public ImageView mImageView_fenxiang, mImageView_1, mImageView_2, mImageView_3, mImageView_4;
    public MyChartView mMyChartView;
    public RelativeLayout mRelativeLayout;
    public ProgressDialog mProgressDialog;
    public MUser mMUser;
    public SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
    /**
     * SheBeiId is the address the scan callback reconnects to; SheBeiId_huan keeps a copy so it
     * can be restored after close clears SheBeiId.
     */
    public String uuID = "", SheBeiId, SheBeiId_huan;
    public BluetoothAdapter mBluetoothAdapter;
    public Handler mHandler = new Handler();
    public static final long SCAN_PERIOD = 10000;
    public BluetoothGatt mBluetoothGatt;
    public View view_shebei;
    public Dialog mDialog;
    public ArrayList<BluetoothDevice> mBluetoothDevices = new ArrayList<BluetoothDevice>();
    /**
     * Latest parsed reading in degrees, written on the GATT callback thread and read by addData on
     * the UI thread; capped at 45.
     */
    public float wendu;
    /**
     * Set by message 4; when false huaxiAn skips the periodic upload, though close and the
     * disconnect path still call upLoadData.
     */
    public boolean isShangchuang_net = false;/*是否医院监控*/
    public MTemperatureList mMTemperatureList = new MTemperatureList();
    /**
     * Size of the batch in flight, so the success callback removes only those readings and keeps
     * any added during the upload.
     */
    private int mUploadCount = 0;
    /**
     * Counts readings since the last periodic upload; huaxiAn resets it at 12.
     */
    public int time = 0;
    public BluetoothGattCharacteristic mBluetoothGattCharacteristic;
    /**
     * Standard Client Characteristic Configuration descriptor, whose value switches notifications
     * on at the device.
     */
    public static final UUID UUID_CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Compared with the characteristic UUID's toString, which Java writes in lowercase, so this
     * text must stay lowercase to match.
     */
    public final static String GUNDING_UUID = "0000ff02-0000-1000-8000-00805f9b34fb";
    public String userId = "";

    @Override
    protected void create(Bundle savedInstanceState) {
        LoadingShow = false;
        // Starts from the global user id; message 3 replaces it with the selected user's id.
        userId = F.UserId;
        setContentView(R.layout.frg_ex_right1);
        initView();
        loaddata();
    }

    /**
     * Each case reads obj as a different type, so a sender must pass the type its message number
     * expects.
     */
    @Override
    public void disposeMsg(int what, Object obj) {
        switch (what) {
            case 0:// 去连接设备
                // Message 0 carries a BluetoothDevice to connect to.
                BluetoothDevice b = (BluetoothDevice) obj;
                connectShebei(b);
                break;
            case 3:
                // Message 3 switches to another user and ends any current connection through
                // close.
                mMUser = (MUser) obj;
                userId = mMUser.id;
                close();
                break;
            case 4:// 当前是否处于wifi
                // A value of 1 means upload only on Wi-Fi: 1 on a non-WIFI network stops uploads,
                // while 1 on Wi-Fi or any other value turns them on.
                if (Integer.valueOf(obj.toString()).intValue() == 1 && !F.GetNetworkType(getContext()).equals("WIFI"))
                    isShangchuang_net = false;
                else
                    isShangchuang_net = true;
                break;
            case 6:// 重置报警
                // Message 6 silences the alarm and re-arms it after 900 seconds (15 minutes); the
                // task shuts its own executor down on its first run, so the long period is never
                // reached and it fires once.
                mScheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
                mScheduledExecutorService.scheduleAtFixedRate(new Runnable() {
                    @Override
                    public void run() {
                        isShowBaoJing = true;
                        mScheduledExecutorService.shutdown();
                        Log.i("15分钟", "15分钟");
                    }
                }, 900, 1000000, TimeUnit.SECONDS);
                // mMediaPlayer stays null until the first alarm sound, hence the check.
                if (mMediaPlayer != null)
                    if (mMediaPlayer.isPlaying())
                        mMediaPlayer.stop();
                break;
            case 7:// 停止报警音
                // Message 7 re-arms the alarm at once and stops the sound.
                isShowBaoJing = true;
                if (mMediaPlayer != null)
                    if (mMediaPlayer.isPlaying())
                        mMediaPlayer.stop();
                break;
            case 8:// 停止报警音
                // Message 8 only stops the sound; isShowBaoJing stays false, so no new alarm fires
                // until something else resets it.
                if (mMediaPlayer != null)
                    if (mMediaPlayer.isPlaying())
                        mMediaPlayer.stop();
                break;
        }
    }

    private void connectShebei(BluetoothDevice b) {
        // The device address is never empty. That makes uuID non-empty for the whole connection,
        // and onCheckedChanged, onLeScan and the disconnect path read that as "connected".
        uuID = b.getAddress();
        // Checking the toggle here must not reach onCheckedChanged, which would treat the now
        // non-empty uuID as a request to disconnect.
        mToggleButton.setOnCheckedChangeListener(null);
        mToggleButton.setChecked(true);
        mToggleButton.setOnCheckedChangeListener(this);
        // Joins the last three octets of the address as one hex number, e.g. AA:BB:CC:12:34:56
        // gives 123456 hex = 1193046, shown as EKZX-1193046.
        String jinzhi = b.getAddress().split(":")[3] + b.getAddress().split(":")[4] + b.getAddress().split(":")[5];
        mTextView_wenduji.setText(Html.fromHtml("EKZX-" + Integer.parseInt(jinzhi, 16) + "<font color='" + getContext().getResources().getColor(R.color.EKF8) + "'>[在线]</font>"));
        // Closes the device list dialog; its dismiss listener also stops the scan.
        if (mDialog != null)
            mDialog.dismiss();
        // autoConnect false asks for a direct connection; results arrive on mGattCallback.
        mBluetoothGatt = b.connectGatt(getContext(), false, mGattCallback);
        // Both copies are set so a later drop and timeout can restore the reconnect target.
        SheBeiId = SheBeiId_huan = b.getAddress();
        // Dismissed when the state becomes connected, or by close.
        mProgressDialog.show();
    }

    /**
     * Called once per notification from the GATT callback thread: puts the reading on screen and,
     * every 12th call, uploads the buffer when network upload is allowed.
     */
    private void huaxiAn() {
        Date t = new Date(System.currentTimeMillis());
        Log.i(t.getSeconds() + "", "划线");
        addData(t);
        time++;
        // After readings 1 to 12 time reaches 12 and is reset to 0, and one batch is sent with
        // everything still in the buffer, including readings a failed earlier upload left behind.
        if (time >= 12) {
            time = 0;
            if (isShangchuang_net) {
                upLoadData();
            }
        }
    }

    private void initView() {
        findVMethod();
    }

    /**
     * Must run after setContentView, since every lookup below reads the inflated layout.
     */
    private void findVMethod() {
        mProgressDialog = new ProgressDialog(getContext());
        mProgressDialog.setMessage("正在连接，请稍候...");
        mTextView_choose = (TextView) findViewById(R.id.mTextView_choose);
        mTextView_wenduji = (TextView) findViewById(R.id.mTextView_wenduji);
        mToggleButton = (ToggleButton) findViewById(R.id.mToggleButton);
        mDynamicWave = (DynamicWave) findViewById(R.id.mDynamicWave);
        mImageView_fenxiang = (ImageView) findViewById(R.id.mImageView_fenxiang);
        mMyChartView = (MyChartView) findViewById(R.id.mMyChartView);
        mImageView_1 = (ImageView) findViewById(R.id.mImageView_1);
        mImageView_2 = (ImageView) findViewById(R.id.mImageView_2);
        mImageView_3 = (ImageView) findViewById(R.id.mImageView_3);
        mImageView_4 = (ImageView) findViewById(R.id.mImageView_4);
        mRelativeLayout = (RelativeLayout) findViewById(R.id.mRelativeLayout);
        mToggleButton.setOnCheckedChangeListener(this);
        // 初始化 Bluetooth adapter
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        IntentFilter stateChangeFilter = new IntentFilter(
                BluetoothAdapter.ACTION_STATE_CHANGED);
        // Unregistered in onDestroy; the adapter turning off ends the session through close.
        getActivity().registerReceiver(stateChangeReceiver, stateChangeFilter);
        mImageView_fenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the share UI with the download link and fixed text; share results come
                // back through onActivityResult to UMShareAPI.
                com.framewidget.F.getShare(
                        getContext(),
                        "",
                        F.DOWNLOAD_URL,
                        "我在使用儿康在线软件，找了半天，怎么没有你？赶紧下载吧！",
                        "儿康在线");
            }
        });
        // Posted on mHandler1 by the disconnect path three minutes after a drop; a new drop
        // re-posts it and onDestroy removes it.
        run = new Runnable() {
            @Override
            public void run() {
                // Switches to the UI thread because the block touches views and the toggle.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // onLeScan clears isXuyao when it reconnects, so a device that came back
                        // before the timeout skips this block.
                        if (isXuyao) {
                            if (mScheduledExecutorService_yanshi != null)
                                mScheduledExecutorService_yanshi.shutdown();
                            Toast.makeText(getContext(), "设备已断开", Toast.LENGTH_SHORT).show();
                            // close clears SheBeiId, so it is restored afterwards from
                            // SheBeiId_huan and scanning restarts; the scan callback can still
                            // reconnect to the same address after the timeout.
                            close();
                            SheBeiId = SheBeiId_huan;
                            mBluetoothAdapter.startLeScan(mLeScanCallback);
                        }
                    }
                });
            }
        };
    }

    public void loaddata() {
        // Starts the wave at the normal height that close and normal readings also use.
        mDynamicWave.setHeight((int) getResources().getDimension(R.dimen.j110dp));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in findVMethod.
        getActivity().unregisterReceiver(stateChangeReceiver);
        // Drops a pending reconnect timeout so it does not run after the fragment is destroyed.
        mHandler1.removeCallbacks(run);
        // Uploads any remaining readings and releases the GATT connection.
        close();
        if (mMediaPlayer != null)
            mMediaPlayer.release();
    }

    /**
     * isShowBaoJing is a latch: true means the next reading above F.temperature raises an alarm.
     * isXuyao is true while waiting for a dropped device to come back.
     */
    private boolean isShowBaoJing = true, isXuyao = false;
    private MediaPlayer mMediaPlayer;
    private ScheduledExecutorService mScheduledExecutorService, mScheduledExecutorService_yanshi;

    /**
     * Called from the GATT thread; the work runs on the UI thread because it changes views and the
     * chart, and t is captured before the switch so the reading keeps its arrival time.
     */
    public void addData(final Date t) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DotModel mDotModel = new DotModel(wendu,
                        t);
                double data = mDotModel.getValue();
                // F.temperature_int only switches the screen to the high style; the alarm below
                // uses the separate F.temperature threshold.
                if (data > F.temperature_int) {
                    mDynamicWave.setHeight((int) getResources().getDimension(R.dimen.j130dp));
                    mDynamicWave.setWAVE_PAINT_COLOR(0x55D53025);
                    mRelativeLayout.setBackgroundResource(R.drawable.ekzx_bj_gaowen_n);
                } else {// 正常体温
                    mDynamicWave.setHeight((int) getResources().getDimension(R.dimen.j110dp));
                    mDynamicWave.setWAVE_PAINT_COLOR(0x557BF12C);
                    mRelativeLayout.setBackgroundResource(R.drawable.ekzx_bj_zhengchangwendu1_n);
                }
                // 高温报警
                if (data > F.temperature && isShowBaoJing) {
                    isShowBaoJing = false;
                    // The reply is delivered by name to MAddWarning.
                    ApisFactory.getApiMAddWarning().load(getContext(),
                            FrgExRight1old.this, "MAddWarning",userId, com.framewidget.F.go2Wei(data));
                    // The text uses mMUser, which message 3 sets.
                    showNormalPuTong(getContext(),
                            mMUser.nickName + "的高温报警，温度:" + com.framewidget.F.go2Wei(data) + "℃", FrgExXiaoxiguanli.class.getName(), new ModelObj(2));
                    startActivity(new Intent(getActivity(), ActDialogBaojing.class).putExtra("data", data));
                }
                // Shows the reading as four digit images before it is added to the chart.
                setData2Img(data);
                mMyChartView.add(mDotModel);
                MTemperature mMTemperature = new MTemperature();
                mMTemperature.time = AbDateUtil.getStringByFormat(t, "yyyy-MM-dd HH:mm:ss");
                mMTemperature.num = data + "";
                // Each reading is buffered with its arrival time as text until upLoadData sends
                // it.
                mMTemperatureList.list.add(mMTemperature);
            }
        });
    }

    /**
     * Callback for the warning request; the reply is not used.
     */
    public void MAddWarning(Son s) {

    }

    /**
     * Posts a notification that opens TitleAct with the given class name and object, then plays
     * the alarm sound; both happen only when a global user id is set.
     */
    public void showNormalPuTong(Context context, String neirong, String className, ModelObj obj) {
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(context, TitleAct.class);
        intent.putExtra("className", className);
        intent.putExtra("obj", obj);
        PendingIntent pendingIntent = null;
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT means each new alarm's extras replace those of
        // any earlier pending intent.
        pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.icon_ek).setTicker("儿康消息")
                .setContentTitle("儿康消息").setContentText(neirong).setAutoCancel(true)
                .setSound(Uri.parse("android:resource://com.daltetia.ekzxkh/2131230720"))
                .setContentIntent(pendingIntent).build();
        notification.flags = android.app.Notification.FLAG_AUTO_CANCEL;
        if (!TextUtils.isEmpty(F.UserId)) {
            // The id comes from the current time, so successive alarms normally get different ids
            // and stack rather than replace one another.
            notificationManager.notify((int) System.currentTimeMillis(),
                    notification);
            try {
                // Replaces any earlier player; messages 6, 7 and 8 stop the one stored here.
                mMediaPlayer = MediaPlayer.create(getActivity(), R.raw.bajing);// 重新设置要播放的音频
                mMediaPlayer.start();// 开始播放
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the whole buffer in one request with the device address and user id, and does nothing
     * on an empty buffer. The buffer is cleared only in the success callback, so a failed request
     * leaves the readings for the next try.
     */
    public void upLoadData() {
        if (mMTemperatureList.list.size() > 0) {
            mMTemperatureList.device = uuID;
            // E.g. 12 readings are sent and 2 more arrive before the reply; the callback clears
            // the first 12 and keeps the 2.
            mUploadCount = mMTemperatureList.list.size();
            mMTemperatureList.userId = userId;
            ApiMAddLog mAddLog = ApisFactory.getApiMAddLog();
            mAddLog.setShowLoading(false);
            mAddLog.load(getContext(),
                    FrgExRight1old.this, "MTemperatureList", mMTemperatureList);
        }
    }

    /**
     * Success callback, reached through the name "MTemperatureList" in upLoadData. It removes the
     * uploaded readings from the buffer and tells FrgExRight2 to refresh with message 1.
     */
    public void MTemperatureList(Son son) {
        mMTemperatureList.list.subList(0, Math.min(mUploadCount, mMTemperatureList.list.size())).clear();
        Frame.HANDLES.sentAll("FrgExRight2", 1, null);
    }

    /**
     * Tens and ones come from arithmetic, the last two images from the last two characters of the
     * go2Wei string. For 36.5, 36.5 % 100 / 10 = 3.65 gives 3, and 36.5 % 10 = 6.5 gives 6.
     */
    public void setData2Img(double num) {
        mImageView_1.setImageResource(F.getPic((int) (num % 100 / 10)));
        mImageView_2.setImageResource(F.getPic((int) (num % 10)));
        // Takes the second-to-last character of the go2Wei string as one digit.
        mImageView_3.setImageResource(F.getPic(Integer.valueOf(com.framewidget.F.go2Wei(num).substring(com.framewidget.F.go2Wei(num).length() - 2, com.framewidget.F.go2Wei(num).length() - 1))));
        mImageView_4.setImageResource(F.getPic(Integer.valueOf(com.framewidget.F.go2Wei(num).substring(com.framewidget.F.go2Wei(num).length() - 1, com.framewidget.F.go2Wei(num).length()))));
    }

    /**
     * 断开后等待重连，超时仍未重连则关闭
     */
    private Runnable run;
    /**
     * Handler on the thread that created the fragment, used only to delay run.
     */
    private Handler mHandler1 = new Handler();
    /**
     * Only the adapter turning off matters; other state changes are ignored.
     */
    private BroadcastReceiver stateChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                if (!mBluetoothAdapter.isEnabled()) {
                    close();
                }
            }
        }
    };

    /**
     * Branches on connection state rather than on the new checked value: with no device and no
     * pending reconnect the toggle starts a scan, otherwise any toggle ends the session.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (TextUtils.isEmpty(uuID) && !isXuyao) {
            // The toggle only turns on in connectShebei, so here it is forced back off while the
            // scan runs.
            mToggleButton.setOnCheckedChangeListener(null);
            mToggleButton.setChecked(false);
            mToggleButton.setOnCheckedChangeListener(this);
            if (mBluetoothAdapter == null) {
                Toast.makeText(getContext(),
                        "本机没有找到蓝牙硬件或驱动！", Toast.LENGTH_SHORT).show();
                finish();
            }
            // Without BLE the fragment finishes; with Bluetooth off the user is asked to enable
            // it, and onActivityResult starts the scan for request code 1.
            if (!getActivity().getPackageManager().hasSystemFeature(
                    PackageManager.FEATURE_BLUETOOTH_LE)) {
                Toast.makeText(getContext(), "系统不支持BLE",
                        Toast.LENGTH_SHORT).show();
                finish();
            } else if (!mBluetoothAdapter.isEnabled()) {
                Intent mIntent = new Intent(
                        BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(mIntent, 1);
            } else {
                scanLeDevice(true);
            }
        } else
            close();
    }

    /**
     * Returns screen, state and connection to the disconnected state. Any exception is caught and
     * printed, which skips the remaining steps of the reset.
     */
    private void close() {
        try {
            mProgressDialog.dismiss();
            mToggleButton.setOnCheckedChangeListener(null);
            mToggleButton.setChecked(false);
            mToggleButton.setOnCheckedChangeListener(this);
            mMyChartView.clear();
            mDynamicWave.setHeight((int) getResources().getDimension(R.dimen.j110dp));
            mDynamicWave.setWAVE_PAINT_COLOR(0x557BF12C);
            mRelativeLayout.setBackgroundResource(R.drawable.ekzx_bj_zhengchangwendu1_n);
            mTextView_wenduji.setText("");
            // Clearing SheBeiId stops onLeScan from reconnecting to the previous device.
            uuID = "";
            SheBeiId = "";
            isShowBaoJing = true;
            // Also cancels a pending reconnect wait, since run checks isXuyao.
            isXuyao = false;
            // Shows zeros on the digit images.
            setData2Img(0);
            // Sends any buffered readings before the connection is dropped.
            upLoadData();
            if (mScheduledExecutorService != null)
                mScheduledExecutorService.shutdown();
            if (mBluetoothAdapter != null)
                scanLeDevice(false);
            // Notification is turned off locally before the connection object is closed.
            if (mBluetoothGatt != null) {
                mBluetoothGatt.setCharacteristicNotification(mBluetoothGattCharacteristic,
                        false);
                mBluetoothGatt.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动或停止低功耗蓝牙设备扫描.
     */
    @TargetApi(18)
    public void scanLeDevice(boolean enable) {
        if (enable) {
            if (mDialog == null || !mDialog.isShowing()) {
                // A new scan starts with an empty list, so the dialog shows only devices found
                // this time.
                mBluetoothDevices.clear();
                view_shebei = DialogShebeilist.getView(getContext(), null);
                com.framewidget.F.showCenterDialog(
                        getContext(), view_shebei, new CallBackOnly() {

                            @Override
                            public void goReturnDo(final Dialog mDialog) {
                                // Kept so connectShebei can dismiss the dialog; dismissing it by
                                // any path stops scanning.
                                FrgExRight1old.this.mDialog = mDialog;
                                FrgExRight1old.this.mDialog
                                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialogInterface) {
                                                mBluetoothAdapter.stopLeScan(mLeScanCallback);
                                                Log.i("扫描", "关闭");
                                            }
                                        });
                                ((DialogShebeilist) view_shebei.getTag()).set(mDialog);
                            }
                        });
                mBluetoothAdapter.startLeScan(mLeScanCallback);
                Log.i("扫描", "开始");
            }
        } else {
            // Stopping the scan leaves the dialog open.
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
            Log.i("扫描", "关闭");
        }
    }

    /**
     * Called by the system for each advertisement off the UI thread, so view and connection work
     * is posted to the UI thread.
     */
    public BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
        // 设备上发现的
        @Override
        public void onLeScan(final BluetoothDevice device, int rssi,
                             byte[] scanRecord) {
            try {
                // Reconnects when the remembered address reappears and no connection is open,
                // whether or not the dialog is showing; isXuyao is cleared so the pending timeout
                // does nothing.
                if (!TextUtils.isEmpty(SheBeiId) && SheBeiId.equals(device.getAddress()) && TextUtils.isEmpty(uuID)) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            isXuyao = false;
                            connectShebei(device);
                        }
                    });
                }
                // Only devices whose name starts with EKZX- are listed; unnamed devices are
                // skipped.
                if (TextUtils.isEmpty(device.getName())
                        || !device.getName().startsWith("EKZX-"))
                    return;
                // Advertisements repeat, so a device already listed, matched by name plus address,
                // is ignored.
                for (int i = 0; i < mBluetoothDevices.size(); i++) {
                    if ((mBluetoothDevices.get(i).getName() + mBluetoothDevices
                            .get(i).getAddress())
                            .equals(device.getName() + device.getAddress()))
                        return;
                }
                mBluetoothDevices.add(device);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // view_shebei is null until the first scan dialog is built.
                        if (view_shebei != null)
                            ((DialogShebeilist) view_shebei.getTag())
                                    .set(mBluetoothDevices);
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    };

    /**
     * Callbacks run on a Bluetooth binder thread; only the disconnect branch switches to the UI
     * thread.
     */
    public BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        // 连接状态改变时
        public void onConnectionStateChange(BluetoothGatt gatt, int status,
                                            int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                mProgressDialog.dismiss();
                // Service discovery continues in onServicesDiscovered.
                mBluetoothGatt.discoverServices();

            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // On a drop the readings are uploaded, the GATT is closed and uuID cleared, then
                // scanning restarts so onLeScan can reconnect to SheBeiId, and run is scheduled as
                // the timeout.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            upLoadData();
                            //结束调用服务
                            if (mScheduledExecutorService != null)
                                mScheduledExecutorService.shutdown();
                            isShowBaoJing = true;
                            if (mBluetoothAdapter != null)
                                scanLeDevice(false);
                            if (mBluetoothGatt != null) {
                                mBluetoothGatt.setCharacteristicNotification(
                                        mBluetoothGattCharacteristic, false);
                                mBluetoothGatt.close();
                            }
                            uuID = "";
                            mBluetoothAdapter.startLeScan(mLeScanCallback);
                            isXuyao = true;
                            // Removing first keeps a single timeout pending; 3 * 60 * 1000 =
                            // 180000 ms, three minutes.
                            mHandler1.removeCallbacks(run);
                            mHandler1.postDelayed(run, 3 * 60 * 1000);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        }

        @Override
        // 发现新服务
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // Walks every characteristic of every service looking for GUNDING_UUID and reads its
            // configuration descriptor; the result continues in onDescriptorRead.
            for (int i = 0; i < mBluetoothGatt.getServices().size(); i++)
                for (int j = 0; j < mBluetoothGatt.getServices().get(i)
                        .getCharacteristics().size(); j++) {
                    if ((mBluetoothGatt.getServices().get(i).getCharacteristics()
                            .get(j).getUuid() + "").equals(GUNDING_UUID)) {
                        Log.i("uid", mBluetoothGatt.getServices().get(i)
                                .getCharacteristics().get(j).getUuid() + "");
                        mBluetoothGattCharacteristic = mBluetoothGatt
                                .getServices().get(i).getCharacteristics()
                                .get(j);
                        mBluetoothGatt.readDescriptor(mBluetoothGattCharacteristic
                                .getDescriptor(UUID_CLIENT_CHARACTERISTIC_CONFIG));
                    }
                }
        }

        @Override
        //写信号
        public void onDescriptorWrite(BluetoothGatt gatt,
                                      BluetoothGattDescriptor descriptor, int status) {
        }

        @Override
        //读信号
        public void onDescriptorRead(BluetoothGatt gatt,
                                     BluetoothGattDescriptor descriptor, int status) {
            // Android GATT handles one pending operation at a time, so the write that enables
            // notifications is issued from the read's callback; local delivery is then switched on
            // so onCharacteristicChanged starts firing.
            BluetoothGattDescriptor mBluetoothGattDescriptor =
                    mBluetoothGattCharacteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
            mBluetoothGattDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            mBluetoothGatt.writeDescriptor(mBluetoothGattDescriptor);
            mBluetoothGatt.setCharacteristicNotification(
                    mBluetoothGattCharacteristic, true);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt,
                                          BluetoothGattCharacteristic characteristic, int status) {
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt,
                                         BluetoothGattCharacteristic characteristic, int status) {

        }

        @Override
        //读取到硬件数据
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
            // Turns the payload into lowercase hex, two characters per byte, so character offsets
            // map to bytes: chars 6-8 are byte 3, 8-10 byte 4, 10-12 byte 5.
            final StringBuffer sb = new StringBuffer();

            for (final byte byteChar : characteristic.getValue()) {
                sb.append(String
                        .format("%02x", byteChar));
            }
            try {
                if (!TextUtils.isEmpty(sb)) {
                    // Byte 3 is whole degrees and byte 4 hundredths: bytes 0x24 and 0x32 give 36 +
                    // 50 / 100.0 = 36.5.
                    float haha = Integer.parseInt(sb.substring(8, 10), 16) / 100.0f;
                    wendu = Float.valueOf(Integer.parseInt(sb.substring(6, 8), 16) + haha);
                    // Readings of 45 or more are shown and stored as 45.
                    if (wendu >= 45) {
                        wendu = 45;
                    }
                    // A payload shorter than five bytes throws in the parsing above and is dropped
                    // by the catch; byte 5 is read only for the log below.
                    huaxiAn();
                    Log.i("温度", wendu + "");
                    Log.i("电量", Integer.parseInt(sb.substring(10, 12), 16) + ".");
                    Log.i("时间", com.framewidget.util.AbDateUtil.getStringByFormat(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm:ss"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the enable-Bluetooth request from onCheckedChanged; on success the
        // scan starts right away.
        if (requestCode == 1) {
            if (resultCode == getActivity().RESULT_OK) {
                Toast.makeText(getContext(), "蓝牙已经开启", Toast.LENGTH_SHORT)
                        .show();
                scanLeDevice(true);
            } else if (resultCode == getActivity().RESULT_CANCELED) {
                Toast.makeText(getContext(), "不允许蓝牙开启", Toast.LENGTH_SHORT)
                        .show();
            }
        }
        // Every result is also passed to the share library so the share flow opened in findVMethod
        // can finish.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode,
                data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The wave animation runs only while the fragment is resumed; onPause stops it.
        if (!mDynamicWave.isStarting())
            mDynamicWave.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mDynamicWave.isStarting())
            mDynamicWave.stop();
    }

}
