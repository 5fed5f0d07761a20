/*
 * Builds an UpdateOne named MUpdateClientJy, either from nine fields or with no parameters, and
 * can pass it to ApiManager.Load. Every get stores action, context and parent on this instance
 * before building. load calls get and then reads context and parent back, and set calls get with
 * nulls and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMUpdateClientJy extends ApiUpdate {
    public UpdateOne get(Context context, Object object, String action,
            String id, String title, String target, String img,
            String detail, String cateId, Double sortOrder,
            Double isOnline, String remark) {
        this.setMethod(action);
        this.setContext(context);
        this.setParent(object);
        // There are nine pairs. sortOrder and isOnline are Doubles and go through
        // Util.number2String; the rest are put in as given.
        UpdateOne u = new UpdateOne("MUpdateClientJy", new String[][] {
                { "id", id }, { "title", title }, { "target", target },
                { "img", img }, { "detail", detail },
                { "cateId", cateId },
                { "sortOrder", Util.number2String(sortOrder) },
                { "isOnline", Util.number2String(isOnline) },
                { "remark", remark } });
        return initUpdateOne(u);
    }

    public UpdateOne load(Context context, Object object, String action,
            String id, String title, String target, String img,
            String detail, String cateId, Double sortOrder,
            Double isOnline, String remark) {
        // Arguments are forwarded in declaration order; several neighbours are Strings, so a swap
        // here would compile and put values under the wrong keys.
        UpdateOne u = get(context, object, action, id, title, target, img, detail, cateId, sortOrder,
                isOnline, remark);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { u });
        return u;
    }

    /**
     * For example, set("1", ...) builds the same nine pairs get would, drops the UpdateOne and
     * returns this.
     */
    public ApiMUpdateClientJy set(String id, String title, String target,
            String img, String detail, String cateId, Double sortOrder,
            Double isOnline, String remark) {
        get(null, null, null, id, title, target, img, detail, cateId, sortOrder, isOnline,
                remark);
        return this;
    }

    public UpdateOne get(Context context, Object object, String action) {
        this.setMethod(action);
        this.setContext(context);
        this.setParent(object);
        // With no parameters, the empty array gives zero pairs under the same request name.
        UpdateOne u = new UpdateOne("MUpdateClientJy", new String[][] {  });
        return initUpdateOne(u);
    }

    public UpdateOne load(Context context, Object object, String action) {
        UpdateOne u = get(context, object, action);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { u });
        return u;
    }

    public ApiMUpdateClientJy set() {
        get(null, null, null);
        return this;
    }
}
