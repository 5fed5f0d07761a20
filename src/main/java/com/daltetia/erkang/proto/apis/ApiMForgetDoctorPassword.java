/*
 * Builds "MForgetDoctorPassword" requests from a phone, a verification code, a new password, a
 * device string and an optional cid. There are two overload families, with and without cid. get
 * writes method, context and parent onto this instance before creating the request. load then
 * reads the context and parent back for ApiManager.Load, so get has to run first.
 */
package com.daltetia.erkang.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMForgetDoctorPassword extends ApiUpdate {

    public UpdateOne get(Context ctx, Object parent, String method, String phone, String code, String password, String device, String cid){
        this.setMethod(method);
        this.setContext(ctx);
        this.setParent(parent);
        // Five String pairs in argument order. Because every parameter is a String, a call site
        // that swaps phone and code compiles but sends the values under the wrong keys.
        UpdateOne one = new UpdateOne("MForgetDoctorPassword", new String[][] { { "phone", phone }, { "code", code }, { "password", password }, { "device", device }, { "cid", cid } });
        return this.initUpdateOne(one);
    }

    public UpdateOne load(Context ctx, Object parent, String method,String phone,String code,String password,String device,String cid){
        UpdateOne one = this.get(ctx, parent, method,phone,code,password,device,cid);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { one });
        return one;
    }

    /**
     * Calls get with null context, parent and method, replacing any earlier values. It returns
     * this for chaining.
     */
    public ApiMForgetDoctorPassword set(String phone,String code,String password,String device,String cid){
        this.get(null, null, null,phone,code,password,device,cid);
        return this;
    }public UpdateOne get(Context ctx, Object parent, String method, String phone, String code, String password, String device){
        this.setMethod(method);
        this.setContext(ctx);
        this.setParent(parent);
        // This overload omits the "cid" pair rather than sending it empty, so the request carries
        // four pairs.
        UpdateOne one = new UpdateOne("MForgetDoctorPassword", new String[][] { { "phone", phone }, { "code", code }, { "password", password }, { "device", device } });
        return this.initUpdateOne(one);
    }

    public UpdateOne load(Context ctx, Object parent, String method,String phone,String code,String password,String device){
        UpdateOne one = this.get(ctx, parent, method,phone,code,password,device);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { one });
        return one;
    }

    /**
     * This shorter set also passes nulls for context, parent and method.
     */
    public ApiMForgetDoctorPassword set(String phone,String code,String password,String device){
        this.get(null, null, null,phone,code,password,device);
        return this;
    }
}
