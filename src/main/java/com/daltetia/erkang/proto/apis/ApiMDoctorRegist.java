/*
 * Builds "MDoctorRegist" requests from a phone, a code, a password, a device string and an
 * optional cid. There are two overload families, one with cid and one without. get records method,
 * context and parent on this instance and then builds the request. load calls get and passes the
 * context and parent just stored to ApiManager.Load, so it must not be reordered.
 */
package com.daltetia.erkang.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMDoctorRegist extends ApiUpdate {

    public UpdateOne get(Context ctx, Object parent, String method, String phone, String code, String password, String device, String cid){
        this.setMethod(method);
        this.setContext(ctx);
        this.setParent(parent);
        // Five String pairs in argument order. Because every parameter is a String, the compiler
        // cannot catch a call site that passes code and phone in the wrong positions.
        UpdateOne one = new UpdateOne("MDoctorRegist", new String[][] { { "phone", phone }, { "code", code }, { "password", password }, { "device", device }, { "cid", cid } });
        return this.initUpdateOne(one);
    }

    public UpdateOne load(Context ctx, Object parent, String method,String phone,String code,String password,String device,String cid){
        UpdateOne one = this.get(ctx, parent, method,phone,code,password,device,cid);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { one });
        return one;
    }

    /**
     * Routes through get with null context, parent and method, which replaces any values an
     * earlier get or load stored. It returns this so calls can be chained.
     */
    public ApiMDoctorRegist set(String phone,String code,String password,String device,String cid){
        this.get(null, null, null,phone,code,password,device,cid);
        return this;
    }public UpdateOne get(Context ctx, Object parent, String method, String phone, String code, String password, String device){
        this.setMethod(method);
        this.setContext(ctx);
        this.setParent(parent);
        // This overload drops the "cid" pair rather than sending a null cid, so the request has
        // four pairs.
        UpdateOne one = new UpdateOne("MDoctorRegist", new String[][] { { "phone", phone }, { "code", code }, { "password", password }, { "device", device } });
        return this.initUpdateOne(one);
    }

    public UpdateOne load(Context ctx, Object parent, String method,String phone,String code,String password,String device){
        UpdateOne one = this.get(ctx, parent, method,phone,code,password,device);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { one });
        return one;
    }

    public ApiMDoctorRegist set(String phone,String code,String password,String device){
        this.get(null, null, null,phone,code,password,device);
        return this;
    }
}
