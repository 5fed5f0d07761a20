/*
 * Wraps the "MDoctorInfoList" call, keyed by a store id. get stores method, context and parent
 * before building the request, and load reads the context and parent back for ApiManager.Load.
 */
package com.daltetia.erkang.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMDoctorInfoList extends ApiUpdate {

    public UpdateOne get(Context ctx, Object parent, String method, String storeId){
        this.setMethod(method);
        this.setContext(ctx);
        this.setParent(parent);
        UpdateOne one = new UpdateOne("MDoctorInfoList", new String[][] { { "storeId", storeId } });
        return this.initUpdateOne(one);
    }

    public UpdateOne load(Context ctx, Object parent, String method,String storeId){
        UpdateOne one = this.get(ctx, parent, method,storeId);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { one });
        return one;
    }

    /**
     * The three nulls passed to get replace any context, parent and method stored by an earlier
     * get or load.
     */
    public ApiMDoctorInfoList set(String storeId){
        this.get(null, null, null,storeId);
        return this;
    }
}
