/*
 * Builds an UpdateOne named MStoreYuyueList with one source value, after get stores action,
 * context and parent on this instance. load then passes the request to ApiManager.Load, using the
 * stored context and parent.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMStoreYuyueList extends ApiUpdate {
    public UpdateOne get(Context context, Object object, String action,
            Double source) {
        this.setMethod(action);
        this.setContext(context);
        this.setParent(object);
        // source is a Double, so Util.number2String turns it into the string the pair needs.
        UpdateOne u = new UpdateOne("MStoreYuyueList",
                new String[][] { { "source", Util.number2String(source) } });
        return initUpdateOne(u);
    }

    public UpdateOne load(Context context, Object object, String action,
            Double source) {
        UpdateOne u = get(context, object, action, source);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { u });
        return u;
    }

    public ApiMStoreYuyueList set(Double source) {
        get(null, null, null, source);
        return this;
    }
}
