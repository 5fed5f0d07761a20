/*
 * Receives spec key changes: one key removed, or one key swapped for another.
 */
package com.daltetia.shoppingcar.listener;

/**
 * Spec choice changes reported by AdaShowGuiGe.
 */
public interface OnListenerToChangeData {
    void removeKey(Object key);

    void goToChange(Object removedKey, Object addedKey);
}
