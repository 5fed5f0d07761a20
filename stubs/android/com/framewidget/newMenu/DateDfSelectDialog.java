// Stand-in for the framewidget library's DateDfSelectDialog: picks a date ("yyyy-MM-dd", mode 3) or date and time ("yyyy-MM-dd HH:mm").
package com.framewidget.newMenu;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Locale;

public class DateDfSelectDialog {
    public interface OnSelected {
        void onSelected(Dialog dialog, String selected);
    }

    private final Context context;
    private final int mode;
    private OnSelected onSelected;
    private DatePicker date;
    private TimePicker time;

    public DateDfSelectDialog(Context context, Object unused, int mode) { this.context = context; this.mode = mode; }

    public DateDfSelectDialog(Context context, Object unused) { this(context, unused, 0); }

    private static View free(View v) {
        if (v.getParent() != null) ((ViewGroup) v.getParent()).removeView(v);
        return v;
    }

    public void setOnSelected(OnSelected l) { onSelected = l; }

    public void clear() { date = null; time = null; }

    public void show() {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        if (date == null) {
            Calendar c = Calendar.getInstance();
            date = new DatePicker(context);
            date.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        }
        box.addView(free(date));
        if (mode != 3) {
            if (time == null) { time = new TimePicker(context); time.setIs24HourView(true); }
            box.addView(free(time));
        }
        new AlertDialog.Builder(context).setView(box).setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int w) {
                        String s = String.format(Locale.US, "%04d-%02d-%02d", date.getYear(), date.getMonth() + 1, date.getDayOfMonth());
                        if (time != null) s += String.format(Locale.US, " %02d:%02d", time.getHour(), time.getMinute());
                        if (onSelected != null) onSelected.onSelected((Dialog) d, s);
                    }
                }).show();
    }
}
