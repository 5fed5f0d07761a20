/*
 * Drives the thermometer tab end to end with Robolectric's Bluetooth shadows. Each test enables
 * Bluetooth LE and logs in u1, then feeds the app's scan callback a device, simulates a GATT link
 * with a UART service whose TX characteristic notifies, and pushes readings through the GATT
 * callback. BluetoothUtils keeps its adapter and receiver in static fields for the whole process,
 * so the tests reach them by reflection, unregister the old receiver before each test and destroy
 * their home activity after it. Results are checked on the digit images, the charts,
 * notifications, the alarm activity and the server's temp and warning tables.
 */
package com.daltetia.ekzxkh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.content.LocalBroadcastManager;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.daltetia.ekzxkh.act.ActDialogBaojing;
import com.daltetia.ekzxkh.frg.FrgExRight1;
import com.daltetia.ekzxkh.frg.FrgExRight2;
import com.daltetia.ekzxkh.frg.FrgExSet;
import com.daltetia.ekzxkh.frg.FrgExSetBaojingwendu;
import com.daltetia.ekzxkh.frg.FrgExShouyeRight;
import com.daltetia.ekzxkh.item.DialogShebeilist;
import com.daltetia.ekzxkh.item.EkXuanzeyonghu;
import com.daltetia.ekzxkh.utils.BluetoothUtils;
import com.daltetia.ekzxkh.view.MyChartView24;
import com.mdx.framework.activity.IndexAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/** The Bluetooth thermometer as user u1: live readings, alarm, 24-hour history, member switch, alarm value. */
public class ThermometerTest extends AppTestBase {
    /**
     * The service and notify characteristic that link() offers on the shadow GATT and that
     * reading() then writes to.
     */
    private static final UUID UART = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    private static final UUID TX = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
    /**
     * Kept so closeHome() can take the home activity through pause, stop and destroy after each
     * test.
     */
    private ActivityController<IndexAct> homeCtl;
    private Activity home;
    /**
     * The GATT of the latest connection attempt, set by link() and used by reading().
     */
    private BluetoothGatt gatt;

    /** u1 logs in on the login screen, which opens the home page. */
    private void loginToHome() {
        signIn("13800000000", "u1");
        // signIn leaves the home intent started; building IndexAct from it gives the home page
        // together with its lifecycle controller.
        homeCtl = Robolectric.buildActivity(IndexAct.class, started()).setup();
        home = homeCtl.get();
        settle();
    }

    /** As in a fresh process, only this test's home page listens to the BLE service (earlier tests' pages stay alive in Robolectric). */
    @Before
    public void freshProcess() throws Exception {
        Field f = BluetoothUtils.class.getDeclaredField("UARTStatusChangeReceiver");
        f.setAccessible(true);
        // The receiver is a static field, so get(null) reads it; unregistering it drops the
        // registration left by an earlier test's page.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).unregisterReceiver((BroadcastReceiver) f.get(null));
    }

    @After
    public void closeHome() {
        // Null when a test never logged in to home.
        if (homeCtl != null) homeCtl.pause().stop().destroy();
    }

    /** A phone with Bluetooth LE switched on; u1 logs in and opens the thermometer tab. */
    private FrgExRight1 thermometer() throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Both the default adapter and the one BluetoothUtils cached are switched on, and the LE
        // feature is declared, so the app's Bluetooth checks pass.
        shadowOf(adapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        loginToHome();
        // Tab index 2 is the thermometer tab.
        tab(home, 2);
        return fragment(home, FrgExRight1.class);
    }

    /** The adapter BluetoothUtils took when first used (it keeps it for the process, so across tests here). */
    private static BluetoothAdapter adapter() throws Exception {
        Field f = BluetoothUtils.class.getDeclaredField("bluetoothAdapter");
        f.setAccessible(true);
        return (BluetoothAdapter) f.get(null);
    }

    /** The running scan comes across thermometer EKZX-266. */
    private void found(FrgExRight1 r) throws Exception {
        BluetoothDevice d = ShadowBluetoothDevice.newInstance("AA:BB:CC:00:01:0A");
        shadowOf(d).setName("EKZX-266");
        // The scan must be running with this fragment's callback, or delivering a result by hand
        // would prove nothing.
        assertTrue(shadowOf(adapter()).getLeScanCallbacks().contains(r.mLeScanCallback));
        // An RSSI of -40 and an empty scan record are enough, because the device list is checked
        // by name.
        r.mLeScanCallback.onLeScan(d, -40, new byte[0]);
        settle();
    }

    /** The link the app asked for comes up (or goes down), the device offering its UART service. */
    private void link(int state) {
        BluetoothDevice remote = BluetoothUtils.mUartService.getConnectedDevice();
        List<BluetoothGatt> gatts = shadowOf(remote).getBluetoothGatts();
        // Each connection attempt adds a BluetoothGatt to the device's shadow, so the last one
        // belongs to the current attempt.
        gatt = gatts.get(gatts.size() - 1);
        BluetoothGattService uart = new BluetoothGattService(UART, 0);
        BluetoothGattCharacteristic tx = new BluetoothGattCharacteristic(TX, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        // 00002902 is the standard client characteristic configuration descriptor, which enabling
        // notifications writes to.
        tx.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), 0));
        uart.addCharacteristic(tx);
        shadowOf(gatt).addDiscoverableService(uart);
        shadowOf(gatt).allowCharacteristicNotification(tx);
        // The service is registered before the connection change so that the discovery that
        // follows finds UART.
        shadowOf(remote).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, state);
        settle();
    }

    /** Switches on, the scan lists EKZX-266, the user taps it and it connects. */
    private void connect(FrgExRight1 r) throws Exception {
        r.mToggleButton.performClick();
        found(r);
        DialogShebeilist list = (DialogShebeilist) r.view_shebei.getTag();
        // The list title after exactly one device was found.
        assertEquals("正在搜索,发现1个蓝牙设备", list.mTextView_tilte.getText().toString());
        ViewGroup row = (ViewGroup) list.mAdaShebei.getView(0, null, list.mMPageListView);
        assertEquals("EKZX-266", texts(row).get(0));
        row.findViewById(R.id.clk_mTextView).performClick();
        settle();
        // Tapping the row starts connecting, shown by the progress dialog, which the link coming
        // up then dismisses.
        assertTrue(r.mProgressDialog.isShowing());
        link(BluetoothProfile.STATE_CONNECTED);
        assertFalse(r.mProgressDialog.isShowing());
    }

    /** The thermometer notifies a reading: byte 3 whole degrees, byte 4 hundredths, byte 5 battery. */
    private void reading(int whole, int hundredths) {
        BluetoothGattCharacteristic tx = gatt.getService(UART).getCharacteristic(TX);
        // Example: reading(36, 85) puts 36 and 85 in bytes 3 and 4, shown as 36.85.
        tx.setValue(new byte[]{0x55, 0, 0, (byte) whole, (byte) hundredths, 90});
        // Delivers the notification as the GATT stack would; settle() runs the work the app posts
        // from it.
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, tx);
        settle();
    }

    private static int digit(ImageView v) {
        // The resource id the digit's drawable was created from, compared with the
        // R.drawable.num_* ids.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /** The readings the 24-hour chart shows. */
    private int dots() throws Exception {
        // allDot is private in MyChartView24, so it is read by reflection from FrgExRight2's
        // chart.
        Field dots = MyChartView24.class.getDeclaredField("allDot");
        dots.setAccessible(true);
        return ((List<?>) dots.get(fragment(home, FrgExRight2.class).polylineview24)).size();
    }

    private int count(String table, String user) {
        return server.db.find(table, "userId", user).size();
    }

    @Test
    public void liveReadingsShowAndEveryTwelfthIsUploaded() throws Exception {
        // An active Wi-Fi network, so uploads limited to Wi-Fi still go out.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        FrgExRight1 r = thermometer();
        // the user sets "upload on Wi-Fi only" in the settings; the phone is on Wi-Fi
        open(FrgExSet.class).findViewById(R.id.mToggleButton).performClick();
        settle();
        connect(r);
        assertTrue(r.mTextView_wenduji.getText().toString().startsWith("EKZX-266[在线]"));
        reading(36, 85);
        // 36.85 shows as the digits 3, 6, 8 and 5 on four images.
        assertEquals(R.drawable.num_3, digit(r.mImageView_1));
        assertEquals(R.drawable.num_6, digit(r.mImageView_2));
        assertEquals(R.drawable.num_8, digit(r.mImageView_3));
        assertEquals(R.drawable.num_5, digit(r.mImageView_4));
        // The live chart gets one dot per reading.
        assertEquals(1, r.mMyChartView.allDot.size());
        for (int i = 0; i < 10; i++) reading(36, 90);
        // u1 starts with 3 temp records; after eleven readings none has been uploaded yet.
        assertEquals(3, count("temp", "u1"));
        reading(37, 20);
        // The twelfth reading sends all twelve at once: 3 + 12 = 15, the last being 37 + 20/100 =
        // 37.2.
        assertEquals(15, count("temp", "u1"));
        assertEquals(37.2, server.db.find("temp", "userId", "u1").get(14).d("num"), 0.001);
    }

    @Test
    public void highReadingRaisesOneAlarmWithSound() throws Exception {
        List<ShadowMediaPlayer> sounds = new ArrayList<>();
        // Every sound reports an 800 ms duration so it can be prepared, and each created player's
        // shadow is collected to check its state.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(800, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
        FrgExRight1 r = thermometer();
        connect(r);
        reading(38, 60);
        // 38.60 is above u1's alarm temperature, so one warning record joins the one already
        // there, making 2.
        assertEquals(2, count("warning", "u1"));
        List<Notification> n = shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // The text is built from the member's name and the reading with two decimals.
        assertEquals("小明妈妈的高温报警，温度:38.60℃", n.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(ShadowMediaPlayer.State.STARTED, sounds.get(0).getState());
        ActDialogBaojing alarm = (ActDialogBaojing) next();
        assertEquals("38.60", alarm.mTextView_wendu.getText().toString());
        // clk_mTextView_2 stops the sound but leaves the alarm in place, so the later 39.00 adds
        // no warning.
        alarm.clk_mTextView_2.performClick();
        settle();
        assertEquals(ShadowMediaPlayer.State.STOPPED, sounds.get(0).getState());
        reading(39, 0);
        assertEquals(2, count("warning", "u1"));
    }

    @Test
    public void closingTheAlarmArmsItAgain() throws Exception {
        FrgExRight1 r = thermometer();
        connect(r);
        reading(38, 60);
        // Closing the alarm with mImageView_del arms it again, so the next high reading, 39.10,
        // records a third warning.
        next().findViewById(R.id.mImageView_del).performClick();
        settle();
        reading(39, 10);
        assertEquals(3, count("warning", "u1"));
    }

    @Test
    public void lostThermometerIsReconnectedOrGivenUpAfterThreeMinutes() throws Exception {
        FrgExRight1 r = thermometer();
        connect(r);
        link(BluetoothProfile.STATE_DISCONNECTED);
        // After the link drops, a fresh scan result makes the app reconnect on its own, shown by
        // the progress dialog.
        found(r);
        assertTrue(r.mProgressDialog.isShowing());
        link(BluetoothProfile.STATE_CONNECTED);
        assertTrue(r.mToggleButton.isChecked());
        link(BluetoothProfile.STATE_DISCONNECTED);
        // Three minutes (180000 ms) of scheduler time pass without a link, after which the app
        // gives up and turns the switch off.
        wait(3 * 60 * 1000);
        assertEquals("设备已断开", toast());
        assertFalse(r.mToggleButton.isChecked());
    }

    @Test
    public void switchingOnAsksToEnableBluetoothFirst() throws Exception {
        FrgExRight1 r = thermometer();
        // With the adapter off, the toggle asks to enable Bluetooth through
        // startActivityForResult.
        shadowOf(adapter()).setEnabled(false);
        r.mToggleButton.performClick();
        ShadowActivity.IntentForResult ask = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, ask.intent.getAction());
        shadowOf(adapter()).setEnabled(true);
        // Answering RESULT_OK once the adapter is on makes the app confirm with a toast and start
        // scanning.
        shadowOf(home).receiveResult(ask.intent, Activity.RESULT_OK, null);
        settle();
        assertEquals("蓝牙已经开启", toast());
        found(r);
        assertEquals("正在搜索,发现1个蓝牙设备", ((DialogShebeilist) r.view_shebei.getTag()).mTextView_tilte.getText().toString());
    }

    @Test
    public void historyShowsTheChosenDaysReadings() throws Exception {
        thermometer();
        fragment(home, FrgExShouyeRight.class).mRadioButton_2.performClick();
        settle();
        FrgExRight2 h = fragment(home, FrgExRight2.class);
        // u1's 3 readings for today; next, one of two day controls is tapped depending on whether
        // mDate.getDay() is 0, and either way the day shown then has no readings.
        assertEquals(3, dots());
        (h.mDate.getDay() == 0 ? h.mLinearLayout_shuzi2 : h.mLinearLayout_shuzi).performClick();
        settle();
        assertEquals(0, dots());
    }

    @Test
    public void switchingMemberSendsReadingsForThatMember() throws Exception {
        // One u3 reading today at 09:00, so the history for u3 shows exactly one dot.
        server.db.add("temp", "userId", "u3", "num", "37.00", "time", new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 09:00:00");
        FrgExRight1 r = thermometer();
        r.clk_tv_title.performClick();
        settle();
        Activity pick = next();
        assertTrue(texts(pick).containsAll(List.of("选择用户", "小明妈妈", "小明爸爸")));
        // Row 1 is 小明爸爸; its check control chooses that member and closes the picker.
        ViewGroup rows = pick.findViewById(R.id.mMPageListView);
        ((EkXuanzeyonghu) rows.getChildAt(1).getTag()).mTextView_check.performClick();
        settle();
        assertTrue(pick.isFinishing());
        // Pausing and resuming the home page lets the thermometer tab show the chosen member in
        // its title.
        homeCtl.pause().resume(); // back from the picker
        assertEquals("小明爸爸", r.clk_tv_title.getText().toString());
        fragment(home, FrgExShouyeRight.class).mRadioButton_2.performClick();
        settle();
        assertEquals(1, dots());
        connect(r);
        reading(38, 80);
        // Readings now go to u3, who had no warnings before.
        assertEquals(1, count("warning", "u3"));
    }

    @Test
    public void savedAlarmTemperatureShowsAsSaved() {
        // Setting u1's temperature before login makes the alarm page show the saved value.
        server.db.get("user", "u1").set("temperature", "37.30");
        loginToHome();
        FrgExSetBaojingwendu s = fragment(open(FrgExSetBaojingwendu.class), FrgExSetBaojingwendu.class);
        assertEquals("37.30", s.mTextView_tmp.getText().toString());
    }

    @Test
    public void alarmTemperatureIsSetWithTheSlider() {
        loginToHome();
        Activity a = open(FrgExSetBaojingwendu.class);
        FrgExSetBaojingwendu s = fragment(a, FrgExSetBaojingwendu.class);
        // 37.50 is shown before any change is made.
        assertEquals("37.50", s.mTextView_tmp.getText().toString());
        // Progress 360 shows as 38.60; saving stores that value on the server and in F.temperature
        // and closes the page.
        s.mSeekBar.setProgress(360);
        assertEquals("38.60", s.mTextView_tmp.getText().toString());
        s.clk_mTextView_fabiao.performClick();
        settle();
        assertEquals("修改成功", toast());
        assertEquals("38.60", rec("user", "u1").s("temperature"));
        assertEquals(38.6, F.temperature, 0);
        assertTrue(a.isFinishing());
    }
}
