/*
 * Builds "MDoctorList" requests from latitude, longitude, a sort type and an optional category.
 * There are two overload families, one with cateId and one without. In both, get stores method,
 * context and parent first. load then reads the context and parent back for ApiManager.Load, so
 * get must run before the Load call.
 */
package com.daltetia.erkang.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMDoctorList extends ApiUpdate {

    public UpdateOne get(Context ctx, Object parent, String method, String lat, String lng, String sortType, String cateId){
        this.setMethod(method);
        this.setContext(ctx);
        this.setParent(parent);
        // Coordinates travel as strings exactly as given; nothing here parses them or checks their
        // range. The pair order follows the argument order.
        UpdateOne one = new UpdateOne("MDoctorList", new String[][] { { "lat", lat }, { "lng", lng }, { "sortType", sortType }, { "cateId", cateId } });
        return this.initUpdateOne(one);
    }

    public UpdateOne load(Context ctx, Object parent, String method,String lat,String lng,String sortType,String cateId){
        UpdateOne one = this.get(ctx, parent, method,lat,lng,sortType,cateId);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { one });
        return one;
    }

    /**
     * Calls get with null context, parent and method, so only the request parameters are
     * meaningful afterwards. It returns this so calls can be chained.
     */
    public ApiMDoctorList set(String lat,String lng,String sortType,String cateId){
        this.get(null, null, null,lat,lng,sortType,cateId);
        return this;
    }public UpdateOne get(Context ctx, Object parent, String method, String lat, String lng, String sortType){
        this.setMethod(method);
        this.setContext(ctx);
        this.setParent(parent);
        // This overload leaves out the "cateId" pair entirely rather than sending it with a null
        // value, so the request has three pairs instead of four.
        UpdateOne one = new UpdateOne("MDoctorList", new String[][] { { "lat", lat }, { "lng", lng }, { "sortType", sortType } });
        return this.initUpdateOne(one);
    }

    public UpdateOne load(Context ctx, Object parent, String method,String lat,String lng,String sortType){
        UpdateOne one = this.get(ctx, parent, method,lat,lng,sortType);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { one });
        return one;
    }

    public ApiMDoctorList set(String lat,String lng,String sortType){
        this.get(null, null, null,lat,lng,sortType);
        return this;
    }
}
