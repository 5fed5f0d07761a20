// Stand-in for the Getui push SDK's PushManager: no push service; hands out a client id fixed for the process.
package com.igexin.sdk;

import android.content.Context;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    /**
     * Random and fixed for the process, unlike the real SDK, whose client id is assigned by its
     * server after initialize registers.
     */
    private final String clientId = UUID.randomUUID().toString().replace("-", "");

    public static PushManager getInstance() { return INSTANCE; }

    public void initialize(Context context) { }

    public String getClientid(Context context) { return clientId; }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) { return true; }
}
