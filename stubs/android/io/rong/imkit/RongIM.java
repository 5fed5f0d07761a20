// Stand-in for the RongCloud IM kit's RongIM: connect (non-empty token succeeds), the connection status a test raises, the users the app tells of, and opening the app's ConversationActivity.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private static RongIMClient.ConnectionStatusListener statusListener;
    private final RongIMClient client = new RongIMClient();
    private final Map<String, UserInfo> users = new HashMap<>();

    public static RongIM getInstance() { return INSTANCE; }

    /** Answers on the main thread: onSuccess(token) for a non-empty token, else onTokenIncorrect(). */
    public static void connect(final String token, final RongIMClient.ConnectCallback cb) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // No server is contacted. onSuccess gets the token itself here, where RongCloud
                // passes the signed-in user's id.
                if (TextUtils.isEmpty(token)) cb.onTokenIncorrect(); else cb.onSuccess(token);
            }
        });
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) { statusListener = listener; }

    /** Reports a connection status to the app's listener on the main thread; only tests raise one. */
    public static void setConnectionStatusForTest(final RongIMClient.ConnectionStatusListener.ConnectionStatus status) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() { if (statusListener != null) statusListener.onChanged(status); }
        });
    }

    public void logout() { }

    /**
     * Ignores the group, whereas RongCloud would update its cached group name and portrait.
     */
    public void refreshGroupInfoCache(Group group) { }

    /** Keeps what the app tells of a chat user, as the kit would show it in its chats. */
    public void refreshUserInfoCache(UserInfo info) { users.put(info.userId, info); }

    /** What the IM holds of a user; only tests ask. */
    public UserInfo getUserInfoForTest(String userId) { return users.get(userId); }


    public RongIMClient getRongIMClient() { return client; }

    public void startPrivateChat(Context ctx, String targetId, String title) { start(ctx, Conversation.ConversationType.PRIVATE, targetId, title); }

    public void startGroupChat(Context ctx, String targetId, String title) { start(ctx, Conversation.ConversationType.GROUP, targetId, title); }

    private static void start(Context ctx, Conversation.ConversationType type, String id, String title) {
        Uri uri = Uri.parse("rong://" + ctx.getPackageName()).buildUpon().appendPath("conversation")
                .appendPath(type.getName()).appendQueryParameter("targetId", id)
                .appendQueryParameter("title", title == null ? "" : title).build();
        Intent i = new Intent(Intent.ACTION_VIEW, uri).setClassName(ctx, "com.daltetia.ekzxkh.act.ConversationActivity");
        if (!(ctx instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(i);
    }
}
