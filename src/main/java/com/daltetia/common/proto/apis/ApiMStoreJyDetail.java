/*
 * Builds an UpdateOne named MStoreJyDetail that carries one id, storing action, context and parent
 * on this instance before building. load passes the request, wrapped in a one-element array, to
 * ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMStoreJyDetail extends ApiUpdate {
    public UpdateOne get(Context context, Object object, String action,
            String id) {
        this.setMethod(action);
        this.setContext(context);
        this.setParent(object);
        UpdateOne u = new UpdateOne("MStoreJyDetail",
                new String[][] { { "id", id } });
        return initUpdateOne(u);
    }

    public UpdateOne load(Context context, Object object, String action,
            String id) {
        UpdateOne u = get(context, object, action, id);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { u });
        return u;
    }

    /**
     * Passes null for action, context and parent to get, ignores the built UpdateOne and returns
     * this.
     */
    public ApiMStoreJyDetail set(String id) {
        get(null, null, null, id);
        return this;
    }
}
