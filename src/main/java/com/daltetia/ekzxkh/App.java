/*
 * Application entry point: runs Frame.init, then F.init, which reads preferences through
 * Frame.CONTEXT.
 */
package com.daltetia.ekzxkh;

import android.app.Application;

import com.mdx.framework.Frame;

/**
 * Starts the framework and restores the saved login before any page opens.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Frame.init(this);
        F.init();
    }
}
