// Stand-in for the com.mdx.framework library: Son, one server reply (error code, message, parsed Wire body, extra replies).
package com.mdx.framework.server.api;

import java.util.ArrayList;
import java.util.List;

public class Son {
    private final int error;
    private final String msg;
    private final Object build;
    public List<Son> sons = new ArrayList<>();

    public Son(int error, String msg, Object build) {
        this.error = error;
        this.msg = msg;
        this.build = build;
    }

    public int getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public Object getBuild() {
        return build;
    }
}
