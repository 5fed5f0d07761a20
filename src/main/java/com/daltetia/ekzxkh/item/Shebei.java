/*
 * Lists a nearby Bluetooth device under an "EKZX-" number built from its MAC address. Tapping the
 * row sends the chosen device under the name "FrgExRight1".
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.utility.Helper;
import com.daltetia.ekzxkh.R;

/**
 * 设备holder
 */
public class Shebei extends BaseItem {
    /**
     * Device from the latest set call; onClick sends this one.
     */
    public BluetoothDevice item;
    public TextView clk_mTextView;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_shebei,
                null);
        v.setTag(new Shebei(v));
        return v;
    }

    public Shebei(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        clk_mTextView = (TextView) contentview.findViewById(R.id.clk_mTextView);
        // Taps go to this holder's own onClick, wrapped by Helper.delayClickLitener.
        clk_mTextView.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void set(BluetoothDevice item) {
        this.item = item;
        // last three bytes of the MAC address, shown as a decimal device number
        String jinzhi = item.getAddress().split(":")[3]
                + item.getAddress().split(":")[4]
                + item.getAddress().split(":")[5];
        // For example, address AA:BB:CC:12:34:56 joins to "123456", which parses as hex to 1193046
        // and is shown as "EKZX-1193046". Three bytes reach at most FFFFFF, which is 16777215 and
        // fits in an int.
        int number = Integer.parseInt(jinzhi   ,16);
        clk_mTextView.setText("EKZX-"+number);
    }

    @Override
    public void onClick(View v) {
        if (R.id.clk_mTextView == v.getId()) {
            // Passes message code 0 and the bound BluetoothDevice to Frame.HANDLES.sentAll under
            // the name "FrgExRight1".
            Frame.HANDLES.sentAll("FrgExRight1", 0, item);
        }
    };

}
