/*
 * Process-wide singleton that records the last connected device id and posts notifications with a
 * sound. BluetoothUtils sets the id through setConnectDeviceId on connect and disconnect, and
 * passes each received packet to handle. The class is also an LE scan callback.
 */
package com.daltetia.ekzxkh.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.daltetia.ekzxkh.F;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.view.ModelObj;

public class DeviceManager implements BluetoothAdapter.LeScanCallback {



    /**
     * Holds the player for the most recent notification sound; each notification that plays a
     * sound assigns a new one.
     */
    private MediaPlayer mMediaPlayer;

    private static class DeviceManagerHolder {
        /**
         * The JVM loads the holder class only on the first getInstance call, which gives lazy,
         * thread-safe creation without locks.
         */
        private final static DeviceManager instance = new DeviceManager();
    }

    private DeviceManager() {

    }

    public static DeviceManager getInstance() {
        return DeviceManagerHolder.instance;
    }

    /**
     * The address from BluetoothUtils.connect, or null after BluetoothUtils.disconnect.
     */
    private String lastDeviceId;

    private boolean isShowBaoJing = false;

    public void setConnectDeviceId(String deviceId) {
        lastDeviceId = deviceId;
    }

    public void handle(Context context, byte[] data) {

    }

    /**
     * Builds a notification whose tap opens TitleAct, passing titles under "className" and model
     * under "obj".
     */
    public void showNormalPuTong(Context context, String message, String titles, ModelObj model) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent resultIntent = new Intent(context, TitleAct.class);

        resultIntent.putExtra("className", titles);
        resultIntent.putExtra("obj", model);

        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT means every call shares one PendingIntent and
        // replaces its extras, so tapping an older notification opens with the newest titles and
        // model.
        PendingIntent resultPendingIntent =
                PendingIntent.getActivity(
                        context,
                        0,
                        resultIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );


        Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.icon_ek)
                .setTicker("儿康消息")
                .setContentTitle("儿康消息")
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(Uri.parse("android:resource://com.daltetia.ekzxkh/2131230720"))

                .setContentIntent(resultPendingIntent)
                .build();
        // Assigning flags replaces any flags the builder set, leaving only auto-cancel.
        notification.flags = Notification.FLAG_AUTO_CANCEL;

        // Nothing is posted or played while F.UserId is empty.
        if (!TextUtils.isEmpty(F.UserId)) {
            // The id is the current time cut to int, so each call normally adds a new entry
            // instead of replacing the previous one.
            notificationManager.notify((int) System.currentTimeMillis(), notification);

            try {
                // A failure to create or start the player is printed and ignored; the notification
                // has already been posted by then.
                mMediaPlayer = MediaPlayer.create(Frame.CONTEXT, R.raw.bajing);

                mMediaPlayer.start();


            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {

    }
}
