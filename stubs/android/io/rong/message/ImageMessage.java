// Stand-in for the RongCloud IM library's ImageMessage: marks image content of a message.
package io.rong.message;

public class ImageMessage {
}
