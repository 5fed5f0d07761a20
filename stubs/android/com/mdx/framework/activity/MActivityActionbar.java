// Stand-in for the com.mdx.framework library: MActivityActionbar, an MActivity whose swipe-back can be switched (there is none here).
package com.mdx.framework.activity;

public class MActivityActionbar extends MActivity {
    public void setSwipeBackEnable(boolean enable) {
    }
}
