// Stand-in for the RongCloud IM library's Conversation: only its type enum is used.
package io.rong.imlib.model;

import java.util.Locale;

public class Conversation {
    public enum ConversationType {
        PRIVATE, GROUP;

        public String getName() { return name().toLowerCase(Locale.US); }
    }
}
