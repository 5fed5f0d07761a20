/*
 * Builds an UpdateOne named MUpdateClientGoods, either from ten item fields or with no parameters,
 * and can hand it to ApiManager.Load. Each get stores action, context and parent on this instance
 * before building and returns the request through initUpdateOne. load and set reuse the get of the
 * same arity, so the pair names and their order are defined only in the ten-field get.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMUpdateClientGoods extends ApiUpdate {
    public UpdateOne get(Context context, Object object, String action,
            String id, String title, String price, String oldPrice,
            String img, String imgs, String cateId, Double total,
            Double isOnline, String remark) {
        this.setMethod(action);
        this.setContext(context);
        this.setParent(object);
        // There are ten pairs. price and oldPrice arrive as strings and are kept as given, while
        // total and isOnline are Doubles converted with Util.number2String.
        UpdateOne u = new UpdateOne("MUpdateClientGoods", new String[][] {
                { "id", id }, { "title", title }, { "price", price },
                { "oldPrice", oldPrice }, { "img", img },
                { "imgs", imgs }, { "cateId", cateId },
                { "total", Util.number2String(total) },
                { "isOnline", Util.number2String(isOnline) },
                { "remark", remark } });
        return initUpdateOne(u);
    }

    public UpdateOne load(Context context, Object object, String action,
            String id, String title, String price, String oldPrice,
            String img, String imgs, String cateId, Double total,
            Double isOnline, String remark) {
        // The arguments must follow the order get declares, because several adjacent parameters
        // share the String type and a swap would still compile.
        UpdateOne u = get(context, object, action, id, title, price, oldPrice, img, imgs, cateId, total,
                isOnline, remark);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { u });
        return u;
    }

    public ApiMUpdateClientGoods set(String id, String title, String price,
            String oldPrice, String img, String imgs, String cateId,
            Double total, Double isOnline, String remark) {
        get(null, null, null, id, title, price, oldPrice, img, imgs, cateId, total, isOnline,
                remark);
        return this;
    }

    public UpdateOne get(Context context, Object object, String action) {
        this.setMethod(action);
        this.setContext(context);
        this.setParent(object);
        // An empty String[][] means the request has zero parameter pairs.
        UpdateOne u = new UpdateOne("MUpdateClientGoods", new String[][] {  });
        return initUpdateOne(u);
    }

    public UpdateOne load(Context context, Object object, String action) {
        UpdateOne u = get(context, object, action);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { u });
        return u;
    }

    public ApiMUpdateClientGoods set() {
        get(null, null, null);
        return this;
    }
}
