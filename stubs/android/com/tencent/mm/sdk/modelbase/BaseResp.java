// Stand-in for the WeChat SDK's BaseResp: a response (type 5 = pay) with its result code (0 = paid).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public int errCode;

    public abstract int getType();
}
