/*
 * Wraps the "MTemperatureList" call, which takes a user id and a date. get stores method, context
 * and parent before building the request. load reads the context and parent back for
 * ApiManager.Load.
 */
package com.daltetia.erkang.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMTemperatureList extends ApiUpdate {

    public UpdateOne get(Context ctx, Object parent, String method, String userId, String date){
        this.setMethod(method);
        this.setContext(ctx);
        this.setParent(parent);
        // The date is passed as a plain String; nothing here checks or reformats it.
        UpdateOne one = new UpdateOne("MTemperatureList", new String[][] { { "userId", userId }, { "date", date } });
        return this.initUpdateOne(one);
    }

    public UpdateOne load(Context ctx, Object parent, String method,String userId,String date){
        UpdateOne one = this.get(ctx, parent, method,userId,date);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { one });
        return one;
    }

    /**
     * Passes nulls for context, parent and method to get, overwriting any stored values. It
     * returns this for chaining.
     */
    public ApiMTemperatureList set(String userId,String date){
        this.get(null, null, null,userId,date);
        return this;
    }
}
