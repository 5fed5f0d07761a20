/*
 * Builds an UpdateOne named MUpdateClientMy, either from ten fields or with no parameters, and can
 * hand it to ApiManager.Load. Each get stores action, context and parent on this instance before
 * building and returns the result through initUpdateOne. load and set reach the request only
 * through get, which fixes the pair names and their order.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMUpdateClientMy extends ApiUpdate {
    public UpdateOne get(Context context, Object object, String action,
            String id, String title, String img, Double sex, Double age,
            Double sortOrder, String cateId, String location,
            Double isOnline, String remark) {
        this.setMethod(action);
        this.setContext(context);
        this.setParent(object);
        // There are ten pairs. sex, age, sortOrder and isOnline are Doubles converted by
        // Util.number2String, and the other six are Strings put in as given.
        UpdateOne u = new UpdateOne("MUpdateClientMy", new String[][] {
                { "id", id }, { "title", title }, { "img", img },
                { "sex", Util.number2String(sex) },
                { "age", Util.number2String(age) },
                { "sortOrder", Util.number2String(sortOrder) },
                { "cateId", cateId }, { "location", location },
                { "isOnline", Util.number2String(isOnline) },
                { "remark", remark } });
        return initUpdateOne(u);
    }

    public UpdateOne load(Context context, Object object, String action,
            String id, String title, String img, Double sex, Double age,
            Double sortOrder, String cateId, String location,
            Double isOnline, String remark) {
        // Forwards all ten values in get's order; because adjacent parameters share types, a
        // swapped argument would compile and land under the wrong key.
        UpdateOne u = get(context, object, action, id, title, img, sex, age, sortOrder, cateId, location,
                isOnline, remark);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { u });
        return u;
    }

    /**
     * Runs the ten-field get with null action, context and parent for its effect on this instance,
     * then returns this.
     */
    public ApiMUpdateClientMy set(String id, String title, String img,
            Double sex, Double age, Double sortOrder, String cateId,
            String location, Double isOnline, String remark) {
        get(null, null, null, id, title, img, sex, age, sortOrder, cateId, location, isOnline,
                remark);
        return this;
    }

    public UpdateOne get(Context context, Object object, String action) {
        this.setMethod(action);
        this.setContext(context);
        this.setParent(object);
        // The empty array builds the request with zero parameter pairs.
        UpdateOne u = new UpdateOne("MUpdateClientMy", new String[][] {  });
        return initUpdateOne(u);
    }

    public UpdateOne load(Context context, Object object, String action) {
        UpdateOne u = get(context, object, action);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { u });
        return u;
    }

    public ApiMUpdateClientMy set() {
        get(null, null, null);
        return this;
    }
}
