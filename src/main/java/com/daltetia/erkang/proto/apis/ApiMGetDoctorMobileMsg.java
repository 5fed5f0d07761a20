/*
 * Wraps the "MGetDoctorMobileMsg" call, which takes a phone number and a numeric type. get stores
 * method, context and parent before building the request. load passes the stored context and
 * parent to ApiManager.Load.
 */
package com.daltetia.erkang.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMGetDoctorMobileMsg extends ApiUpdate {

    public UpdateOne get(Context ctx, Object parent, String method, String phone, Double type){
        this.setMethod(method);
        this.setContext(ctx);
        this.setParent(parent);
        // type is a Double but the pair array holds Strings, so it is converted with
        // Util.number2String. phone goes in unchanged.
        UpdateOne one = new UpdateOne("MGetDoctorMobileMsg", new String[][] { { "phone", phone }, { "type", Util.number2String(type) } });
        return this.initUpdateOne(one);
    }

    public UpdateOne load(Context ctx, Object parent, String method,String phone,Double type){
        UpdateOne one = this.get(ctx, parent, method,phone,type);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { one });
        return one;
    }

    /**
     * Passes nulls for context, parent and method to get, overwriting any earlier values.
     */
    public ApiMGetDoctorMobileMsg set(String phone,Double type){
        this.get(null, null, null,phone,type);
        return this;
    }
}
