/*
 * Hands a store id to the host app so it can open that store.
 */
package com.daltetia.shoppingcar.listener;

/**
 * Opens a store page; the host app sets it in F.mOnListener2ShangJia.
 */
public interface OnListener2ShangJia {
    void goToShangJia(Object storeId);
}
