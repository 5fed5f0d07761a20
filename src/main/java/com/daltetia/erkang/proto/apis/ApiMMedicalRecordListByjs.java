/*
 * Builds "MMedicalRecordListByjs" requests either with an id or with no parameters at all, one
 * overload family for each. In both families, get stores method, context and parent before
 * building the request. load then reads the context and parent back to pass them to
 * ApiManager.Load, so get must run first.
 */
package com.daltetia.erkang.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMMedicalRecordListByjs extends ApiUpdate {

    public UpdateOne get(Context ctx, Object parent, String method, String mid){
        this.setMethod(method);
        this.setContext(ctx);
        this.setParent(parent);
        // mid is sent under the key "id".
        UpdateOne one = new UpdateOne("MMedicalRecordListByjs", new String[][] { { "id", mid } });
        return this.initUpdateOne(one);
    }

    public UpdateOne load(Context ctx, Object parent, String method,String mid){
        UpdateOne one = this.get(ctx, parent, method,mid);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { one });
        return one;
    }

    /**
     * Passes null context, parent and method through get, replacing earlier values. It returns
     * this for chaining.
     */
    public ApiMMedicalRecordListByjs set(String mid){
        this.get(null, null, null,mid);
        return this;
    }public UpdateOne get(Context ctx, Object parent, String method){
        this.setMethod(method);
        this.setContext(ctx);
        this.setParent(parent);
        // An empty pair array: the request carries the name alone, with no "id".
        UpdateOne one = new UpdateOne("MMedicalRecordListByjs", new String[][] {  });
        return this.initUpdateOne(one);
    }

    public UpdateOne load(Context ctx, Object parent, String method){
        UpdateOne one = this.get(ctx, parent, method);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { one });
        return one;
    }

    /**
     * With no arguments, the only effect is the request built by get and the null context, parent
     * and method written to this instance.
     */
    public ApiMMedicalRecordListByjs set(){
        this.get(null, null, null);
        return this;
    }
}
