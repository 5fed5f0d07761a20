/*
 * Static helper that holds the app's link to a bound BLEService and to the default
 * BluetoothAdapter. serviceInit binds the service and registers a local broadcast receiver; once
 * onServiceConnected has stored mUartService, connect, write and disconnect drive it. The receiver
 * turns the service's GATT broadcasts into BIntent posts on ACTION_BLUETOOTH carrying CONNECTED,
 * DISCONNECTED or DATA_AVAILABLE, and hands received bytes to DeviceManager. destory undoes the
 * registration and the binding. All state lives in static fields shared by every caller, so
 * serviceInit has to run before connect or write can reach the service.
 */
package com.daltetia.ekzxkh.utils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.mdx.framework.broadcast.BIntent;
import com.mdx.framework.broadcast.BroadCast;
import com.daltetia.ekzxkh.service.BLEService;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Set;

public class BluetoothUtils {
    /**
     * State codes passed as the fourth BIntent argument on ACTION_BLUETOOTH. Receivers tell
     * connection events from data events by this value; CONNECTING is posted by connect, the rest
     * by the receiver.
     */
    public static final int CONNECTING = 1;
    public static final int CONNECTED = 2;
    public static final int DISCONNECTED = 3;
    public static final int DATA_AVAILABLE = 4;
    public static final String ACTION_BLUETOOTH = "bluetooth";
    /**
     * Set true by disconnect and false by connect, and read by the DISCONNECTED branch to tell a
     * requested disconnect from one it did not request.
     */
    private static boolean isActiveDisconnect = false;


    /**
     * Registered through LocalBroadcastManager in serviceInit with the filter from
     * makeGattUpdateIntentFilter, so it only sees those five actions and only when they are sent
     * locally.
     */
    private static BroadcastReceiver UARTStatusChangeReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action.equals("com.nordicsemi.nrfUART.ACTION_GATT_CONNECTED")) {
                String currentDateTimeString = DateFormat.getTimeInstance().format(new Date());
                mUartService.getConnectedDevice();
                BroadCast.PostBroad(new BIntent(ACTION_BLUETOOTH, "", "", CONNECTED, null));

            }
            if (action.equals("com.nordicsemi.nrfUART.ACTION_GATT_DISCONNECTED")) {
                String currentDateTimeString = DateFormat.getTimeInstance().format(new Date());
                // The service is closed before listeners hear DISCONNECTED, so any listener
                // reacting to the event runs after close() has been called.
                mUartService.close();
                BroadCast.PostBroad(new BIntent(ACTION_BLUETOOTH, "", "", DISCONNECTED, null));

                if (!isActiveDisconnect) {

                }

            }

            if (action.equals("com.nordicsemi.nrfUART.ACTION_GATT_SERVICES_DISCOVERED")) {
                // TX notifications are enabled only once service discovery is reported, so
                // DATA_AVAILABLE events are tied to this step having run.
                mUartService.enableTXNotification();
            }
            if (action.equals("com.nordicsemi.nrfUART.ACTION_DATA_AVAILABLE")) {
                // The try block catches every exception, including the one new String throws on a
                // null payload, so a bad packet reaches neither the listeners nor DeviceManager.
                final byte[] txValue = intent.getByteArrayExtra("com.nordicsemi.nrfUART.EXTRA_DATA");
                try {
                    String text = new String(txValue);
                    String currentDateTimeString = DateFormat.getTimeInstance().format(new Date());


                    // Listeners get the raw bytes first, then the same bytes go to
                    // DeviceManager.handle.
                    BroadCast.PostBroad(new BIntent(ACTION_BLUETOOTH, "", "", DATA_AVAILABLE, intent.getByteArrayExtra("com.nordicsemi.nrfUART.EXTRA_DATA")));
                    DeviceManager.getInstance().handle(context, txValue);
                } catch (Exception e) {
                }

            }
            if (action.equals("com.nordicsemi.nrfUART.DEVICE_DOES_NOT_SUPPORT_UART")) {
                // isActiveDisconnect is not set here, so the DISCONNECTED event that follows is
                // seen as one that was not requested.
                mUartService.disconnect();
            }


        }
    };


    /**
     * Null until onServiceConnected runs, and null again after destory or onServiceDisconnected.
     * connect and disconnect check it; write does not.
     */
    public static BLEService mUartService;


    /**
     * Taken once when the class loads and shared by every adapter call here.
     */
    private static BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

    public static boolean isEnable() {
        return bluetoothAdapter.isEnabled();
    }

    public static void openBluetooth(Activity activity) {
        if (!bluetoothAdapter.isEnabled()) {
            Intent enabler = new Intent(
                    BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // 10000 is the request code the activity's onActivityResult receives with the user's
            // answer to the enable prompt.
            activity.startActivityForResult(
                    enabler, 10000);
        }
    }

    public static void discoverDevice(Activity activity) {
        if (isEnable()) {

            bluetoothAdapter.startDiscovery();

        } else {
            // Discovery is not started after the user agrees, so the caller has to call
            // discoverDevice again once Bluetooth is on.
            openBluetooth(activity);
        }
    }


    public static void cancelDiscover() {
        bluetoothAdapter.cancelDiscovery();
    }

    public static void startLeScan(BluetoothAdapter.LeScanCallback callback) {
        if (isEnable()) {
            // LE scans start and stop only while the adapter is on; when it is off the call does
            // nothing and the callback is never registered.
            bluetoothAdapter.startLeScan(callback);
        }
    }

    public static void stopLeScan(BluetoothAdapter.LeScanCallback callback) {
        if (isEnable()) {
            bluetoothAdapter.stopLeScan(callback);
        }
    }


    public static Set<BluetoothDevice> getBondedDevices() {
        return bluetoothAdapter.getBondedDevices();
    }

    /**
     * Undoes serviceInit in order: unregister the receiver (an error there is ignored), unbind,
     * then stop the service and clear the reference so later connect and disconnect calls do
     * nothing.
     */
    public static void destory(Activity activity) {
        try {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(UARTStatusChangeReceiver);
        } catch (Exception ignore) {

        }

        activity.unbindService(mServiceConnection);
        if (mUartService != null) {
            mUartService.stopSelf();
            mUartService = null;
        }
    }


    public static void disconnect() {
        if (mUartService != null) {
            // The flag is set before the call so the DISCONNECTED broadcast it triggers sees a
            // requested disconnect; the stored device id is then cleared.
            isActiveDisconnect = true;
            mUartService.disconnect();
            DeviceManager.getInstance().setConnectDeviceId(null);
        }
    }


    public static void connect(BluetoothDevice device) {
        connect(device.getAddress());
    }

    /**
     * Does nothing unless the service is bound and Bluetooth is on. Otherwise it clears the
     * active-disconnect flag, records the address in DeviceManager and posts CONNECTING; CONNECTED
     * arrives later through the receiver.
     */
    public static void connect(String address) {
        if (mUartService != null && isEnable()) {
            isActiveDisconnect = false;
            mUartService.connect(address);
            DeviceManager.getInstance().setConnectDeviceId(address);
            BroadCast.PostBroad(new BIntent(ACTION_BLUETOOTH, "", "", CONNECTING, null));
        }
    }


    /**
     * Writes the value as slices taken in order, e.g. 45 bytes become [0,20), [20,40) and [40,45);
     * an empty array writes nothing. Being synchronized, two concurrent callers' chunks cannot
     * interleave.
     */
    public static synchronized void write(byte[] value) {
        Log.d(BluetoothUtils.class.getSimpleName(), "WRITE: " + ByteUtils.getPrintHexString(value));
        // send in chunks of at most 20 bytes
        for (int i = 0; i < value.length; i += 20) {
            // The end index is i + 20 while more than 20 bytes remain, otherwise the array end, so
            // only the last chunk can be shorter.
            final byte[] tx = Arrays.copyOfRange(value, i, (value.length - i) > 20 ? (i + 20) : value.length);

            mUartService.writeCharacteristic(tx);
        }
    }


    //UART service connected/disconnected
    private static ServiceConnection mServiceConnection = new ServiceConnection() {
        // The binder is cast to BLEService.LocalBinder, so the service must return that type;
        // initialize() is called once per binding.
        public void onServiceConnected(ComponentName className, IBinder rawBinder) {
            mUartService = ((BLEService.LocalBinder) rawBinder).getService();
            if (!mUartService.initialize()) {

            }

        }

        // Android calls this when the service's process is lost, not on unbind. Clearing the
        // reference makes connect and disconnect do nothing until a new binding arrives.
        public void onServiceDisconnected(ComponentName classname) {
            mUartService = null;

        }
    };


    /**
     * Binding is asynchronous: mUartService stays null until onServiceConnected runs, so connect
     * and write can only reach the service after that.
     */
    public static void serviceInit(Activity activity) {
        Log.d(BluetoothUtils.class.getSimpleName(), "开启蓝牙服务");
        Intent bindIntent = new Intent(activity, BLEService.class);
        activity.bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
        LocalBroadcastManager.getInstance(activity).registerReceiver(UARTStatusChangeReceiver, makeGattUpdateIntentFilter());
    }

    /**
     * Holds exactly the five actions the receiver's branches test; an action added to one must be
     * added to the other.
     */
    private static IntentFilter makeGattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.nordicsemi.nrfUART.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.nordicsemi.nrfUART.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.nordicsemi.nrfUART.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("com.nordicsemi.nrfUART.ACTION_DATA_AVAILABLE");
        intentFilter.addAction("com.nordicsemi.nrfUART.DEVICE_DOES_NOT_SUPPORT_UART");
        return intentFilter;
    }


}
