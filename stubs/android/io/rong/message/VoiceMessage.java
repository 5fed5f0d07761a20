// Stand-in for the RongCloud IM library's VoiceMessage: marks voice content of a message.
package io.rong.message;

public class VoiceMessage {
}
