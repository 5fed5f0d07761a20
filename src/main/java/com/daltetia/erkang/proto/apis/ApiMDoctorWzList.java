/*
 * Wraps the "MDoctorWzList" call, whose single parameter is a numeric type. get stores method,
 * context and parent and then builds the request. load reads the context and parent back to pass
 * them to ApiManager.Load.
 */
package com.daltetia.erkang.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMDoctorWzList extends ApiUpdate {

    public UpdateOne get(Context ctx, Object parent, String method, Double type){
        this.setMethod(method);
        this.setContext(ctx);
        this.setParent(parent);
        // The pair array holds only Strings, so the Double type is turned into text with
        // Util.number2String before it is added.
        UpdateOne one = new UpdateOne("MDoctorWzList", new String[][] { { "type", Util.number2String(type) } });
        return this.initUpdateOne(one);
    }

    public UpdateOne load(Context ctx, Object parent, String method,Double type){
        UpdateOne one = this.get(ctx, parent, method,type);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { one });
        return one;
    }

    public ApiMDoctorWzList set(Double type){
        this.get(null, null, null,type);
        return this;
    }
}
