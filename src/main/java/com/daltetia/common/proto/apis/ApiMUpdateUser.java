/*
 * Builds and sends an "MUpdateUser" request carrying one code string and one value string. get
 * stores method, context and parent and then initialises the UpdateOne. load passes that request
 * to ApiManager.Load. set builds it with null context, parent and method and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMUpdateUser extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String method,
                         String code, String value
    ) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // Only one code/value pair fits per request, so changing two attributes takes two calls.
        UpdateOne updateOne = new UpdateOne(
                "MUpdateUser",
                new String[][]{{"code", code}, {"value", value},});
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method,
                          String code, String value
    ) {
        UpdateOne updateOne = get(context, parent, method,
                code, value
        );
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * The UpdateOne from get is discarded and only the chained object is returned.
     */
    public ApiMUpdateUser set(String code, String value
    ) {
        get(null, null, null,
                code, value
        );
        return this;
    }
}
