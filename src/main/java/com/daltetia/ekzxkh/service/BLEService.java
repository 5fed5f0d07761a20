/*
 * Bound service that owns one GATT link to a thermometer using the Nordic UART layout. A client
 * binds, calls initialize(), then connect(address). On connecting, the callback broadcasts, starts
 * service discovery and broadcasts again once it succeeds. Then enableTXNotification() makes
 * readings arrive as ACTION_DATA_AVAILABLE with the raw bytes, and writeCharacteristic() sends
 * bytes on RX. All events go through LocalBroadcastManager, so only this app's process hears them,
 * and unbinding closes the link.
 */
package com.daltetia.ekzxkh.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import java.util.UUID;

/**
 * Talks to the thermometer over the Nordic UART service of Bluetooth LE and reports link state
 * and incoming data as local broadcasts (BluetoothUtils listens for them).
 */
@SuppressLint("MissingPermission")
public class BLEService extends Service {
    /**
     * These action strings are private, so receivers must repeat exactly the same text to match
     * them.
     */
    private static final String ACTION_GATT_CONNECTED = "com.nordicsemi.nrfUART.ACTION_GATT_CONNECTED";
    private static final String ACTION_GATT_DISCONNECTED = "com.nordicsemi.nrfUART.ACTION_GATT_DISCONNECTED";
    private static final String ACTION_GATT_SERVICES_DISCOVERED = "com.nordicsemi.nrfUART.ACTION_GATT_SERVICES_DISCOVERED";
    private static final String ACTION_DATA_AVAILABLE = "com.nordicsemi.nrfUART.ACTION_DATA_AVAILABLE";
    private static final String EXTRA_DATA = "com.nordicsemi.nrfUART.EXTRA_DATA";
    private static final String DEVICE_DOES_NOT_SUPPORT_UART = "com.nordicsemi.nrfUART.DEVICE_DOES_NOT_SUPPORT_UART";
    /**
     * Standard Client Characteristic Configuration descriptor, written to switch notifications on.
     */
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * The UART service. Here the RX characteristic is written by writeCharacteristic(), and the TX
     * characteristic delivers notifications and reads.
     */
    private static final UUID RX_SERVICE_UUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    private static final UUID RX_CHAR_UUID = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    private static final UUID TX_CHAR_UUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");

    private final IBinder mBinder = new LocalBinder();
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothGatt mBluetoothGatt;
    /**
     * Address of the current link, which connect() uses to reuse the GATT object for the same
     * device; null after close().
     */
    private String mBluetoothDeviceAddress;

    /**
     * Lets a client in the same process get this instance from the binder that onBind returns.
     */
    public class LocalBinder extends Binder {
        public BLEService getService() {
            return BLEService.this;
        }
    }

    /**
     * Android calls these on a binder thread, not the main thread. They only broadcast and leave
     * any UI work to the receivers.
     */
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                broadcastUpdate(ACTION_GATT_CONNECTED, null);
                // Discovery starts only after connecting, and only its success makes the UART
                // characteristics available to uartCharacteristic().
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // A disconnect keeps the GATT object, so a later connect() to the same address can
                // reuse it.
                broadcastUpdate(ACTION_GATT_DISCONNECTED, null);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // A failed discovery broadcasts nothing, so listeners waiting for it get no event.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcastUpdate(ACTION_GATT_SERVICES_DISCOVERED, null);
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS && TX_CHAR_UUID.equals(characteristic.getUuid())) {
                broadcastUpdate(ACTION_DATA_AVAILABLE, characteristic.getValue());
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Changes from any other characteristic are dropped.
            if (TX_CHAR_UUID.equals(characteristic.getUuid())) {
                broadcastUpdate(ACTION_DATA_AVAILABLE, characteristic.getValue());
            }
        }
    };

    private void broadcastUpdate(String action, byte[] data) {
        Intent intent = new Intent(action);
        // Only data events carry the byte array; state events are bare actions.
        if (data != null) {
            intent.putExtra(EXTRA_DATA, data);
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Frees the GATT when the clients unbind, so the link does not outlive its users.
        close();
        return super.onUnbind(intent);
    }

    /** False when the device has no Bluetooth adapter. */
    public boolean initialize() {
        BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        // A missing manager and a missing adapter both give false, and connect() then always
        // returns false.
        mBluetoothAdapter = manager == null ? null : manager.getAdapter();
        return mBluetoothAdapter != null;
    }

    /** Starts connecting; the result arrives as ACTION_GATT_CONNECTED or ACTION_GATT_DISCONNECTED. */
    public boolean connect(String address) {
        if (mBluetoothAdapter == null || address == null) {
            return false;
        }
        // The same address with a live GATT reconnects in place instead of building a new object.
        if (address.equals(mBluetoothDeviceAddress) && mBluetoothGatt != null) {
            return mBluetoothGatt.connect();
        }
        // Any earlier link is closed first, because this service holds only one GATT at a time.
        close();
        BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
        // With autoConnect false, Android tries a direct connection to the device now instead of
        // waiting in the background for it to appear.
        mBluetoothGatt = device.connectGatt(this, false, mGattCallback);
        mBluetoothDeviceAddress = address;
        // True only means the attempt started; the outcome arrives later through the callback.
        return mBluetoothGatt != null;
    }

    public BluetoothDevice getConnectedDevice() {
        return mBluetoothGatt == null ? null : mBluetoothGatt.getDevice();
    }

    /**
     * Leaves the GATT object for reuse; only close() frees it.
     */
    public void disconnect() {
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
        }
    }

    public void close() {
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
        // Clearing the address stops connect() from trying to reuse a closed link.
        mBluetoothDeviceAddress = null;
    }

    /**
     * Looks up a UART characteristic. With no GATT it returns null quietly. A missing service or
     * characteristic also returns null, but logs it and broadcasts DEVICE_DOES_NOT_SUPPORT_UART.
     */
    private BluetoothGattCharacteristic uartCharacteristic(UUID uuid) {
        if (mBluetoothGatt == null) {
            return null;
        }
        BluetoothGattService service = mBluetoothGatt.getService(RX_SERVICE_UUID);
        BluetoothGattCharacteristic c = service == null ? null : service.getCharacteristic(uuid);
        if (c == null) {
            Log.w("BLEService", "no UART " + uuid);
            broadcastUpdate(DEVICE_DOES_NOT_SUPPORT_UART, null);
        }
        return c;
    }

    /** Asks the thermometer to notify its readings (TX characteristic). */
    public void enableTXNotification() {
        BluetoothGattCharacteristic tx = uartCharacteristic(TX_CHAR_UUID);
        if (tx == null) {
            return;
        }
        // Notifications need both this local flag and the descriptor write below; the flag alone
        // does not make the device send.
        mBluetoothGatt.setCharacteristicNotification(tx, true);
        BluetoothGattDescriptor descriptor = tx.getDescriptor(CCCD);
        if (descriptor != null) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            // Call this only after ACTION_GATT_SERVICES_DISCOVERED; before that the service lookup
            // fails and the not-supported broadcast goes out.
            mBluetoothGatt.writeDescriptor(descriptor);
        }
    }

    public void writeCharacteristic(byte[] value) {
        BluetoothGattCharacteristic rx = uartCharacteristic(RX_CHAR_UUID);
        if (rx != null) {
            rx.setValue(value);
            // When the lookup fails, the bytes are dropped after the not-supported broadcast.
            mBluetoothGatt.writeCharacteristic(rx);
        }
    }
}
