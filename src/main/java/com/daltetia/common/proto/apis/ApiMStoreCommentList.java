/*
 * Builds an UpdateOne named MStoreCommentList with a single storeId pair, after storing action,
 * context and parent on this instance. load hands that one request to ApiManager.Load with the
 * stored context and parent.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMStoreCommentList extends ApiUpdate {
    public UpdateOne get(Context context, Object object, String action,
            String storeId) {
        this.setMethod(action);
        this.setContext(context);
        this.setParent(object);
        UpdateOne u = new UpdateOne("MStoreCommentList",
                new String[][] { { "storeId", storeId } });
        return initUpdateOne(u);
    }

    public UpdateOne load(Context context, Object object, String action,
            String storeId) {
        UpdateOne u = get(context, object, action, storeId);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { u });
        return u;
    }

    /**
     * Calls get with null action, context and parent, discards its UpdateOne and returns this.
     */
    public ApiMStoreCommentList set(String storeId) {
        get(null, null, null, storeId);
        return this;
    }
}
