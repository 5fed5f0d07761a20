/*
 * Builds an UpdateOne named MStoreYuyueCancel with one id pair, after storing action, context and
 * parent on this instance. load forwards that single request to ApiManager.Load, and set calls get
 * with nulls and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMStoreYuyueCancel extends ApiUpdate {
    public UpdateOne get(Context context, Object object, String action,
            String id) {
        this.setMethod(action);
        this.setContext(context);
        this.setParent(object);
        // The id string goes into the pair as given; no conversion is done here.
        UpdateOne u = new UpdateOne("MStoreYuyueCancel",
                new String[][] { { "id", id } });
        return initUpdateOne(u);
    }

    public UpdateOne load(Context context, Object object, String action,
            String id) {
        UpdateOne u = get(context, object, action, id);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { u });
        return u;
    }

    public ApiMStoreYuyueCancel set(String id) {
        get(null, null, null, id);
        return this;
    }
}
