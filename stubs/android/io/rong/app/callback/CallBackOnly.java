// Stand-in for RongCloud's io.rong.app callback CallBackOnly: app hooks for taps inside the chat screens.
package io.rong.app.callback;

import android.content.Context;

public abstract class CallBackOnly {
    public abstract void goReturnDo(Object o);

    public abstract void goMpClass(Object o);

    public abstract void goFhbClass(Object o);

    public abstract void QiangHb(Object o, Context context);

    public abstract void go2FileDetail(Object o);

    public abstract void go2NewFriendClass(Object o);

    public abstract void go2geRenDetail(Object o);

    public abstract void go2QunDetail(Object o);

    public abstract void go2HbDetail(Object o);

    public abstract void go2AddressChoose(Object o);

    public abstract void go2PubDetail(Object o);

    public abstract void go2UUDetail(Object o);

    public abstract void go2delaydel(Object o);
}
