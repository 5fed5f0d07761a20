/*
 * Builds an UpdateOne named MStoreMyDetail with a single id pair and returns it through
 * initUpdateOne. get sets action, context and parent on this instance first, and load reads them
 * back when calling ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMStoreMyDetail extends ApiUpdate {
    public UpdateOne get(Context context, Object object, String action,
            String id) {
        this.setMethod(action);
        this.setContext(context);
        this.setParent(object);
        UpdateOne u = new UpdateOne("MStoreMyDetail",
                new String[][] { { "id", id } });
        return initUpdateOne(u);
    }

    public UpdateOne load(Context context, Object object, String action,
            String id) {
        // For example, load(ctx, p, a, "7") stores a, ctx and p, builds the pair id=7, then loads
        // that one request.
        UpdateOne u = get(context, object, action, id);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { u });
        return u;
    }

    public ApiMStoreMyDetail set(String id) {
        get(null, null, null, id);
        return this;
    }
}
