/*
 * Wraps the "MDoctorInfo" call with a single id parameter. get fills in method, context and parent
 * and then builds the request. load runs get and passes the stored context and parent to
 * ApiManager.Load.
 */
package com.daltetia.erkang.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMDoctorInfo extends ApiUpdate {

    public UpdateOne get(Context ctx, Object parent, String method, String mid){
        this.setMethod(method);
        this.setContext(ctx);
        this.setParent(parent);
        // mid goes out under the key "id"; callers who look for "mid" in the request will not find
        // it.
        UpdateOne one = new UpdateOne("MDoctorInfo", new String[][] { { "id", mid } });
        return this.initUpdateOne(one);
    }

    public UpdateOne load(Context ctx, Object parent, String method,String mid){
        UpdateOne one = this.get(ctx, parent, method,mid);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { one });
        return one;
    }

    public ApiMDoctorInfo set(String mid){
        this.get(null, null, null,mid);
        return this;
    }
}
