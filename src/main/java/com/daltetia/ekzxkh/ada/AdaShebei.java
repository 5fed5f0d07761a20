/*
 * Lists BluetoothDevice objects in Shebei rows. A row is inflated only when none is recycled, and
 * its tagged holder is rebound to the device at that position.
 */
package com.daltetia.ekzxkh.ada;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.ekzxkh.item.Shebei;

import java.util.List;

public class AdaShebei extends MAdapter<BluetoothDevice> {

    public AdaShebei(Context context, List<BluetoothDevice> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        final BluetoothDevice item = get(position);
        if (convertView == null) {
            convertView = Shebei.getView(getContext(), parent);
        }
        Shebei mShebei = (Shebei) convertView
                .getTag();
        // This adapter attaches no click listener, so rows get no tap handling from it.
        mShebei.set(item);
        return convertView;
    }
}
