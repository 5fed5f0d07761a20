/*
 * Builds "MDoctorLogin" requests from an account, a password, a device string and an optional cid,
 * with one overload family for each shape. get writes method, context and parent onto this
 * instance before creating the request. load calls get and then hands the stored context and
 * parent to ApiManager.Load, so the two steps cannot be swapped.
 */
package com.daltetia.erkang.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMDoctorLogin extends ApiUpdate {

    public UpdateOne get(Context ctx, Object parent, String method, String account, String password, String device, String cid){
        this.setMethod(method);
        this.setContext(ctx);
        this.setParent(parent);
        // All four values are Strings placed positionally. If account and password are swapped at
        // a call site, it still compiles but sends the wrong fields.
        UpdateOne one = new UpdateOne("MDoctorLogin", new String[][] { { "account", account }, { "password", password }, { "device", device }, { "cid", cid } });
        return this.initUpdateOne(one);
    }

    public UpdateOne load(Context ctx, Object parent, String method,String account,String password,String device,String cid){
        UpdateOne one = this.get(ctx, parent, method,account,password,device,cid);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { one });
        return one;
    }

    /**
     * Passes nulls for context, parent and method, so anything set earlier by get or load is
     * overwritten. It returns this for chaining.
     */
    public ApiMDoctorLogin set(String account,String password,String device,String cid){
        this.get(null, null, null,account,password,device,cid);
        return this;
    }public UpdateOne get(Context ctx, Object parent, String method, String account, String password, String device){
        this.setMethod(method);
        this.setContext(ctx);
        this.setParent(parent);
        // Same as the four-argument form except that no "cid" pair is added, so the request
        // carries three pairs.
        UpdateOne one = new UpdateOne("MDoctorLogin", new String[][] { { "account", account }, { "password", password }, { "device", device } });
        return this.initUpdateOne(one);
    }

    public UpdateOne load(Context ctx, Object parent, String method,String account,String password,String device){
        UpdateOne one = this.get(ctx, parent, method,account,password,device);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { one });
        return one;
    }

    public ApiMDoctorLogin set(String account,String password,String device){
        this.get(null, null, null,account,password,device);
        return this;
    }
}
