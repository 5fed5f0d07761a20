// Stand-in for the RongCloud IM library's RongIMClient: local conversation calls that succeed, plus the callback and listener types.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;

public class RongIMClient {
    public enum ErrorCode { UNKNOWN, TOKEN_INCORRECT }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode code);

        public abstract void onTokenIncorrect();
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus { KICKED_OFFLINE_BY_OTHER_CLIENT }

        void onChanged(ConnectionStatus status);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode code);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId) { }

    /**
     * Deletes nothing and always answers success on the main thread, whereas RongCloud clears the
     * stored messages.
     */
    public void clearMessages(Conversation.ConversationType type, String targetId, final ResultCallback<Boolean> cb) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() { cb.onSuccess(true); }
        });
    }
}
