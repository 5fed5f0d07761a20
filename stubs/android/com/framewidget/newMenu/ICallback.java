// Stand-in for the framewidget library's ICallback: a SlidingFragment page asked to reload its data when shown again.
package com.framewidget.newMenu;

public interface ICallback {
    void dataLoad_ICallback();
}
