// Stand-in for the RongCloud IM library's Message: a received chat message (none arrive in the stand-in).
package io.rong.imlib.model;

public class Message {
    private String targetId, senderUserId;
    private Object content;

    public String getTargetId() { return targetId; }

    public String getSenderUserId() { return senderUserId; }

    public Object getContent() { return content; }
}
