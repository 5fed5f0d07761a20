/*
 * Builds an UpdateOne named MStoreRegist from phone, code, password and device, with or without a
 * cid, and can pass it to ApiManager.Load. The two get overloads differ only in whether a cid pair
 * is added, and each stores action, context and parent on this instance before building. The load
 * and set of each arity route through the matching get.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMStoreRegist extends ApiUpdate {
    public UpdateOne get(Context context, Object object, String action,
            String phone, String code, String password, String device,
            String cid) {
        this.setMethod(action);
        this.setContext(context);
        this.setParent(object);
        // The five pairs are in this order: phone, code, password, device, cid.
        UpdateOne u = new UpdateOne("MStoreRegist", new String[][] {
                { "phone", phone }, { "code", code },
                { "password", password }, { "device", device },
                { "cid", cid } });
        return initUpdateOne(u);
    }

    public UpdateOne load(Context context, Object object, String action,
            String phone, String code, String password, String device,
            String cid) {
        UpdateOne u = get(context, object, action, phone, code, password, device, cid);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { u });
        return u;
    }

    public ApiMStoreRegist set(String phone, String code, String password,
            String device, String cid) {
        get(null, null, null, phone, code, password, device, cid);
        return this;
    }

    public UpdateOne get(Context context, Object object, String action,
            String phone, String code, String password, String device) {
        this.setMethod(action);
        this.setContext(context);
        this.setParent(object);
        // This uses the same request name as the five-argument overload but has only four pairs,
        // so no cid key is present.
        UpdateOne u = new UpdateOne("MStoreRegist", new String[][] {
                { "phone", phone }, { "code", code },
                { "password", password }, { "device", device } });
        return initUpdateOne(u);
    }

    public UpdateOne load(Context context, Object object, String action,
            String phone, String code, String password, String device) {
        UpdateOne u = get(context, object, action, phone, code, password, device);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { u });
        return u;
    }

    /**
     * Java picks this set over the five-argument one by argument count; for example, set(p, c, w,
     * d) builds four pairs and returns this.
     */
    public ApiMStoreRegist set(String phone, String code, String password,
            String device) {
        get(null, null, null, phone, code, password, device);
        return this;
    }
}
