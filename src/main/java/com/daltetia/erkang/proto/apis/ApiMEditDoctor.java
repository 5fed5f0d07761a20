/*
 * Builds "MEditDoctor" requests in two shapes: a full profile of fourteen fields headed by the id,
 * and a short form with only name, phone and sex. In each shape, get stores method, context and
 * parent and then builds the request. load calls get and hands the stored context and parent to
 * ApiManager.Load.
 */
package com.daltetia.erkang.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMEditDoctor extends ApiUpdate {

    /**
     * Takes fourteen String parameters in a fixed order. Swapping any two at a call site still
     * compiles, so the argument order must match the pair order below.
     */
    public UpdateOne get(Context ctx, Object parent, String method, String mid, String name, String headImg, String position, String areaCode, String hospital, String address, String lat, String lng, String cateId, String remark, String imgs, String phone, String sex){
        this.setMethod(method);
        this.setContext(ctx);
        this.setParent(parent);
        // mid is sent as "id"; the other keys repeat the parameter names, in the same order as the
        // parameters.
        UpdateOne one = new UpdateOne("MEditDoctor", new String[][] { { "id", mid }, { "name", name }, { "headImg", headImg }, { "position", position }, { "areaCode", areaCode }, { "hospital", hospital }, { "address", address }, { "lat", lat }, { "lng", lng }, { "cateId", cateId }, { "remark", remark }, { "imgs", imgs }, { "phone", phone }, { "sex", sex } });
        return this.initUpdateOne(one);
    }

    public UpdateOne load(Context ctx, Object parent, String method,String mid,String name,String headImg,String position,String areaCode,String hospital,String address,String lat,String lng,String cateId,String remark,String imgs,String phone,String sex){
        UpdateOne one = this.get(ctx, parent, method,mid,name,headImg,position,areaCode,hospital,address,lat,lng,cateId,remark,imgs,phone,sex);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { one });
        return one;
    }

    /**
     * Passes null context, parent and method through get, so earlier values on this instance are
     * overwritten. It returns this for chaining.
     */
    public ApiMEditDoctor set(String mid,String name,String headImg,String position,String areaCode,String hospital,String address,String lat,String lng,String cateId,String remark,String imgs,String phone,String sex){
        this.get(null, null, null,mid,name,headImg,position,areaCode,hospital,address,lat,lng,cateId,remark,imgs,phone,sex);
        return this;
    }public UpdateOne get(Context ctx, Object parent, String method, String name, String phone, String sex){
        this.setMethod(method);
        this.setContext(ctx);
        this.setParent(parent);
        // The short form sends no "id" pair, unlike the fourteen-field form.
        UpdateOne one = new UpdateOne("MEditDoctor", new String[][] { { "name", name }, { "phone", phone }, { "sex", sex } });
        return this.initUpdateOne(one);
    }

    public UpdateOne load(Context ctx, Object parent, String method,String name,String phone,String sex){
        UpdateOne one = this.get(ctx, parent, method,name,phone,sex);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { one });
        return one;
    }

    /**
     * Like the long set, this routes through get with nulls for context, parent and method.
     */
    public ApiMEditDoctor set(String name,String phone,String sex){
        this.get(null, null, null,name,phone,sex);
        return this;
    }
}
