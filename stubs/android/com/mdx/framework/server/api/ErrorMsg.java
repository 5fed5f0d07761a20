// Stand-in for the com.mdx.framework library: ErrorMsg, the error code and text handed to an ErrorPrompt.
package com.mdx.framework.server.api;

public class ErrorMsg {
    public int code;
    public String msg;

    public ErrorMsg(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
