/*
 * Wraps the "MDoctorDetail" call, whose single parameter is an id. load first calls get, which
 * stores method, context and parent. It then hands ApiManager.Load the context and parent that get
 * just stored.
 */
package com.daltetia.erkang.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMDoctorDetail extends ApiUpdate {

    public UpdateOne get(Context ctx, Object parent, String method, String mid){
        this.setMethod(method);
        this.setContext(ctx);
        this.setParent(parent);
        UpdateOne one = new UpdateOne("MDoctorDetail", new String[][] { { "id", mid } });
        return this.initUpdateOne(one);
    }

    public UpdateOne load(Context ctx, Object parent, String method,String mid){
        UpdateOne one = this.get(ctx, parent, method,mid);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { one });
        return one;
    }

    /**
     * Passes null for context, parent and method to the setters, so it overwrites whatever an
     * earlier get or load put on this instance.
     */
    public ApiMDoctorDetail set(String mid){
        this.get(null, null, null,mid);
        return this;
    }
}
