/*
 * Builds an UpdateOne named MStoreYuyueRead that carries one id, storing action, context and
 * parent on this instance first. load sends it to ApiManager.Load as a one-element array.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMStoreYuyueRead extends ApiUpdate {
    public UpdateOne get(Context context, Object object, String action,
            String id) {
        this.setMethod(action);
        this.setContext(context);
        this.setParent(object);
        UpdateOne u = new UpdateOne("MStoreYuyueRead",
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
     * Calls get with null action, context and parent, drops the built request and returns this.
     */
    public ApiMStoreYuyueRead set(String id) {
        get(null, null, null, id);
        return this;
    }
}
