/*
 * Wraps the "MOTAUpdate" call, whose single parameter is a numeric version. get stores method,
 * context and parent and then builds the request. load reads the context and parent back and
 * passes them to ApiManager.Load.
 */
package com.daltetia.erkang.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMOTAUpdate extends ApiUpdate {

    public UpdateOne get(Context ctx, Object parent, String method, Double version){
        this.setMethod(method);
        this.setContext(ctx);
        this.setParent(parent);
        // The pair array holds only Strings, so the Double version is converted with
        // Util.number2String before it is sent.
        UpdateOne one = new UpdateOne("MOTAUpdate", new String[][] { { "version", Util.number2String(version) } });
        return this.initUpdateOne(one);
    }

    public UpdateOne load(Context ctx, Object parent, String method,Double version){
        UpdateOne one = this.get(ctx, parent, method,version);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { one });
        return one;
    }

    public ApiMOTAUpdate set(Double version){
        this.get(null, null, null,version);
        return this;
    }
}
