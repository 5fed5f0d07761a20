/*
 * Abstract callback with two hooks, each taking an untyped value.
 */
package com.daltetia.shoppingcar.view;

public abstract class CallBackOnly {
    private static final long serialVersionUID = 1L;
    public abstract void go2QuerenDingdan(Object value);
    public abstract void goReturnDo(Object value);
}
