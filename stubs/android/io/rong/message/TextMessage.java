// Stand-in for the RongCloud IM library's TextMessage: text content of a message.
package io.rong.message;

public class TextMessage {
    private String content;

    public String getContent() { return content; }
}
