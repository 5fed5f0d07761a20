// Stand-in for the RongCloud IM library's Group: group id, name and portrait.
package io.rong.imlib.model;

import android.net.Uri;

public class Group {
    private final String id, name;
    private final Uri portrait;

    public Group(String id, String name, Uri portrait) { this.id = id; this.name = name; this.portrait = portrait; }
}
