/*
 * Wraps the "MSetWarning" call with a numeric type and a user id. get records method, context and
 * parent before building the request. load passes the stored context and parent to
 * ApiManager.Load.
 */
package com.daltetia.erkang.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMSetWarning extends ApiUpdate {

    public UpdateOne get(Context ctx, Object parent, String method, Double type, String userId){
        this.setMethod(method);
        this.setContext(ctx);
        this.setParent(parent);
        // Only type goes through Util.number2String, since it is the single non-String argument;
        // userId is added as given.
        UpdateOne one = new UpdateOne("MSetWarning", new String[][] { { "type", Util.number2String(type) }, { "userId", userId } });
        return this.initUpdateOne(one);
    }

    public UpdateOne load(Context ctx, Object parent, String method,Double type,String userId){
        UpdateOne one = this.get(ctx, parent, method,type,userId);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { one });
        return one;
    }

    /**
     * Passes nulls for context, parent and method to get, overwriting earlier values.
     */
    public ApiMSetWarning set(Double type,String userId){
        this.get(null, null, null,type,userId);
        return this;
    }
}
