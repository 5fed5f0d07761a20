// Stand-in for the framewidget library's CallBackOnly: receives the Dialog that F.showCenterDialog built.
package com.framewidget.view;

import android.app.Dialog;

public abstract class CallBackOnly {
    public abstract void goReturnDo(Dialog dialog);
}
