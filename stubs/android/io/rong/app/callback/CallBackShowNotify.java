// Stand-in for RongCloud's io.rong.app callback CallBackShowNotify: app hook to show a notification for a message.
package io.rong.app.callback;

public abstract class CallBackShowNotify {
    public abstract void showNotify(Object message);
}
