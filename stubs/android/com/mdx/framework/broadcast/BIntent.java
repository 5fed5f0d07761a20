// Stand-in for the com.mdx.framework library: BIntent, an in-app broadcast message (action, type code, payload).
package com.mdx.framework.broadcast;

public class BIntent {
    final String action;
    public int type;
    public Object data;

    public BIntent(String action, String s2, String s3, int type, Object data) {
        this.action = action;
        this.type = type;
        this.data = data;
    }
}
