/*
 * Builds "MUpdateDoctorInfo" requests either from twelve profile fields or with no parameters at
 * all. In both forms, get stores method, context and parent and then builds the request. load
 * calls get and passes the stored context and parent to ApiManager.Load, so the two steps must
 * stay in that order.
 */
package com.daltetia.erkang.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMUpdateDoctorInfo extends ApiUpdate {

    /**
     * Eleven of the twelve fields are Strings taken positionally, so a swapped pair at a call site
     * still compiles. sex is the single Double.
     */
    public UpdateOne get(Context ctx, Object parent, String method, String img, String position, String hospital, String lat, String lng, String address, String cateId, String goodAt, String areaCode, String name, Double sex, String imgs){
        this.setMethod(method);
        this.setContext(ctx);
        this.setParent(parent);
        // sex is converted with Util.number2String because the pair array holds only Strings. The
        // other values go in as given, in parameter order.
        UpdateOne one = new UpdateOne("MUpdateDoctorInfo", new String[][] { { "img", img }, { "position", position }, { "hospital", hospital }, { "lat", lat }, { "lng", lng }, { "address", address }, { "cateId", cateId }, { "goodAt", goodAt }, { "areaCode", areaCode }, { "name", name }, { "sex", Util.number2String(sex) }, { "imgs", imgs } });
        return this.initUpdateOne(one);
    }

    public UpdateOne load(Context ctx, Object parent, String method,String img,String position,String hospital,String lat,String lng,String address,String cateId,String goodAt,String areaCode,String name,Double sex,String imgs){
        UpdateOne one = this.get(ctx, parent, method,img,position,hospital,lat,lng,address,cateId,goodAt,areaCode,name,sex,imgs);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { one });
        return one;
    }

    /**
     * Passes nulls for context, parent and method through get, replacing earlier values. It
     * returns this for chaining.
     */
    public ApiMUpdateDoctorInfo set(String img,String position,String hospital,String lat,String lng,String address,String cateId,String goodAt,String areaCode,String name,Double sex,String imgs){
        this.get(null, null, null,img,position,hospital,lat,lng,address,cateId,goodAt,areaCode,name,sex,imgs);
        return this;
    }public UpdateOne get(Context ctx, Object parent, String method){
        this.setMethod(method);
        this.setContext(ctx);
        this.setParent(parent);
        // An empty pair array: this form sends the request name with no fields.
        UpdateOne one = new UpdateOne("MUpdateDoctorInfo", new String[][] {  });
        return this.initUpdateOne(one);
    }

    public UpdateOne load(Context ctx, Object parent, String method){
        UpdateOne one = this.get(ctx, parent, method);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { one });
        return one;
    }

    /**
     * With no arguments, this does nothing beyond calling get with null context, parent and
     * method.
     */
    public ApiMUpdateDoctorInfo set(){
        this.get(null, null, null);
        return this;
    }
}
