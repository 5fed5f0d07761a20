/*
 * Content holder for a Bluetooth device list dialog from item_dialog_shebeilist: the constructor
 * looks up the title, the close image and the MPageListView, and attaches an AdaShebei adapter.
 * set(Dialog) stores the hosting dialog and sets the title from mBluetoothDevices. set(ArrayList)
 * replaces the adapter's contents with a new device list and sets the title from that list.
 * set(Dialog) must come before the close image is tapped, because its listener dismisses mDialog.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.widget.MPageListView;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.ada.AdaShebei;

import java.util.ArrayList;

public class DialogShebeilist extends BaseItem {
    public TextView mTextView_tilte;
    public ImageView mImageView_del;
    public MPageListView mMPageListView;
    public AdaShebei mAdaShebei;

    public DialogShebeilist(View view) {
        super();
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_dialog_shebeilist, null);
        convertView.setTag(new DialogShebeilist(convertView));
        return convertView;
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        mTextView_tilte = (TextView) contentview.findViewById(R.id.mTextView_tilte);
        mImageView_del = (ImageView) contentview.findViewById(R.id.mImageView_del);
        mMPageListView = (MPageListView) contentview.findViewById(R.id.mMPageListView);
        // mBluetoothDevices is already a new empty list here, even though the field is declared
        // below, because field initializers run after super() and before initView.
        mAdaShebei = new AdaShebei(context, mBluetoothDevices);
        mMPageListView.setAdapter(mAdaShebei);
        mImageView_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
    }

    public Dialog mDialog;
    public ArrayList<BluetoothDevice> mBluetoothDevices = new ArrayList<BluetoothDevice>();

    public void set(Dialog dialog) {
        mDialog = dialog;
        // Size 0 shows only the searching text. Any larger size puts the count between the two
        // fixed strings; for example, 3 yields "正在搜索,发现3个蓝牙设备".
        if (mBluetoothDevices.size() <= 0) {
            mTextView_tilte.setText("正在搜索");
        } else {
            mTextView_tilte.setText("正在搜索,发现" + mBluetoothDevices.size() + "个蓝牙设备");
        }
    }

    /**
     * The adapter is cleared before AddAll, so the list shows exactly the given devices. The title
     * counts bluetoothDevices, not mBluetoothDevices.
     */
    public void set(final ArrayList<BluetoothDevice> bluetoothDevices) {
        mAdaShebei.clear();
        mAdaShebei.AddAll(bluetoothDevices);
        if (bluetoothDevices.size() <= 0) {
            mTextView_tilte.setText("正在搜索");
        } else {
            mTextView_tilte.setText("正在搜索,发现" + bluetoothDevices.size() + "个蓝牙设备");
        }
    }
}
