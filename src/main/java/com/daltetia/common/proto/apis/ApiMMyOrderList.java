/*
 * Builds an UpdateOne named MMyOrderList that carries state and type, after storing action,
 * context and parent on this instance. load then passes it to ApiManager.Load, and set runs get
 * only for its side effects and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMMyOrderList extends ApiUpdate {
    public UpdateOne get(Context context, Object object, String action,
            Double state, Double type) {
        this.setMethod(action);
        this.setContext(context);
        this.setParent(object);
        // The pairs are a String[][], so both Double values go through Util.number2String first.
        UpdateOne u = new UpdateOne("MMyOrderList", new String[][] {
                { "state", Util.number2String(state) },
                { "type", Util.number2String(type) } });
        return initUpdateOne(u);
    }

    public UpdateOne load(Context context, Object object, String action,
            Double state, Double type) {
        UpdateOne u = get(context, object, action, state, type);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { u });
        return u;
    }

    public ApiMMyOrderList set(Double state, Double type) {
        get(null, null, null, state, type);
        return this;
    }
}
