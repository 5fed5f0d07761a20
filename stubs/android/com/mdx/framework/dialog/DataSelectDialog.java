// Stand-in for the com.mdx.framework library: DataSelectDialog, a province/city/district picker over AddressChoose.
package com.mdx.framework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.mdx.framework.utility.commons.AddressChoose;

public class DataSelectDialog extends Dialog {
    private final NumberPicker[] pickers = new NumberPicker[3];
    private final AddressChoose data;
    private OnSelected onSelected;

    public DataSelectDialog(Context context, AddressChoose data) {
        super(context);
        this.data = data;
        LinearLayout root = new LinearLayout(context), row = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < 3; i++) {
            final int level = i;
            pickers[i] = new NumberPicker(context);
            pickers[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                    fill(level + 1);
                }
            });
            row.addView(pickers[i], new LinearLayout.LayoutParams(0, -2, 1));
        }
        Button ok = new Button(context);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (onSelected != null) onSelected.onSelected(DataSelectDialog.this, value(0), value(1), value(2));
                dismiss();
            }
        });
        root.addView(row);
        root.addView(ok);
        setContentView(root);
        fill(0);
    }

    public interface OnSelected {
        void onSelected(Dialog dialog, String province, String city, String district);
    }

    public void setOnSelected(OnSelected l) {
        onSelected = l;
    }

    private String value(int i) {
        return pickers[i].getDisplayedValues()[pickers[i].getValue()];
    }

    private void fill(int from) {
        for (int i = from; i < 3; i++) {
            String[] v = i == 0 ? data.list() : i == 1 ? data.list(value(0)) : data.list(value(0), value(1));
            pickers[i].setDisplayedValues(null);
            pickers[i].setMinValue(0);
            pickers[i].setMaxValue(v.length - 1);
            pickers[i].setDisplayedValues(v);
            pickers[i].setValue(0);
        }
    }
}
