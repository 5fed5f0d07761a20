/*
 * Static front for connecting and disconnecting a BLE device. Both calls pass straight to
 * BluetoothUtils, and connectDevice skips the call while the isConnected flag is true.
 */
package com.daltetia.ekzxkh.utils;

import android.bluetooth.BluetoothDevice;

public class BLEDeviceController {

    private static boolean isConnected = false;

    public static void connectDevice(BluetoothDevice device) {
        if (!isConnected) {
            BluetoothUtils.connect(device);
        }
    }

    public static void disconnectDevice() {
        BluetoothUtils.disconnect();
    }

    public static boolean isConnected() {
        return isConnected;
    }

}
