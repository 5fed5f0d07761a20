/*
 * Builds an UpdateOne named MStoreFeedbakList that holds one type value, storing action, context
 * and parent on this instance first. load then passes the single request to ApiManager.Load, and
 * set returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMStoreFeedbakList extends ApiUpdate {
    public UpdateOne get(Context context, Object object, String action,
            Double type) {
        this.setMethod(action);
        this.setContext(context);
        this.setParent(object);
        // type is a Double while the pairs are strings, so Util.number2String converts it before
        // it goes in.
        UpdateOne u = new UpdateOne("MStoreFeedbakList",
                new String[][] { { "type", Util.number2String(type) } });
        return initUpdateOne(u);
    }

    public UpdateOne load(Context context, Object object, String action,
            Double type) {
        UpdateOne u = get(context, object, action, type);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { u });
        return u;
    }

    public ApiMStoreFeedbakList set(Double type) {
        get(null, null, null, type);
        return this;
    }
}
