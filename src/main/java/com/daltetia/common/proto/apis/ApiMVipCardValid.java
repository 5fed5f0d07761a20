/*
 * Builds and sends "MVipCardValid" requests carrying a card id and an isValid flag, or no
 * parameters. get stores method, context and parent and returns the initialised UpdateOne. load
 * calls get first so that getContext and getParent see the new values, and then sends the request
 * through ApiManager.Load. set runs get with nulls and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMVipCardValid extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String method,
                         String mid, Double isValid) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // mid is sent under the key "id". isValid is a Double turned into text with
        // Util.number2String, and its allowed values are not checked here.
        UpdateOne updateOne = new UpdateOne("MVipCardValid", new String[][]{
                {"id", mid}, {"isValid", Util.number2String(isValid)},});
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method,
                          String mid, Double isValid) {
        UpdateOne updateOne = get(context, parent, method, mid, isValid);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * The built UpdateOne is dropped and this is returned, so set is only useful for its effect on
     * the stored state.
     */
    public ApiMVipCardValid set(String mid, Double isValid) {
        get(null, null, null, mid, isValid);
        return this;
    }

    /**
     * The empty form sends neither id nor isValid.
     */
    public UpdateOne get(Context context, Object parent, String method) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MVipCardValid", new String[][]{});
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne updateOne = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    public ApiMVipCardValid set() {
        get(null, null, null);
        return this;
    }
}
