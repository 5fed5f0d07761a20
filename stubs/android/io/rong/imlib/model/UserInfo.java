// Stand-in for the RongCloud IM library's UserInfo: a chat user's id, name and portrait (used by the app's F.reFreashQiTa).
package io.rong.imlib.model;

import android.net.Uri;

public class UserInfo {
    private final String id, name;
    private final Uri portrait;

    public UserInfo(String id, String name, Uri portrait) { this.id = id; this.name = name; this.portrait = portrait; }
}
