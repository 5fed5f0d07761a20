// Stand-in for the framewidget library's OnPageSelset: told by SlidingFragment which page is now shown.
package com.framewidget.newMenu;

public interface OnPageSelset {
    void OnPageSelseTed(int index);
}
