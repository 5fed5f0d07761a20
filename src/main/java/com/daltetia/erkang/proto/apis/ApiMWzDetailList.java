/*
 * Builds the "MWzDetailList" request descriptor, whose only parameter is id. get prepares it, load
 * also sends it through ApiManager.Load, and set prepares it with no context.
 */
package com.daltetia.erkang.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMWzDetailList extends ApiUpdate {

    /**
     * 返回获取Update后的UpdateOne对象
     */
    public UpdateOne get(Context context, Object parent, String method, String id) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MWzDetailList", new String[][]{{"id", id}});
        return initUpdateOne(updateOne);
    }

    /**
     * 直接更新
     */
    public UpdateOne load(Context context, Object parent, String method, String id) {
        UpdateOne updateOne = get(context, parent, method, id);
        // Uses the context and parent that get stored one line earlier.
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * 设置参数不更新
     */
    public ApiMWzDetailList set(String id) {
        get(null, null, null, id);
        // The get call above set method, context and parent to null before this returns.
        return this;
    }
}
