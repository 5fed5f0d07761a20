/*
 * Builds and sends "MVipCardDetailList" requests for one id, or with no parameters. get records
 * method, context and parent and returns the initialised UpdateOne. load uses the stored context
 * and parent to hand that request to ApiManager.Load. set runs get with nulls and returns this for
 * chaining.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMVipCardDetailList extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String method,
                         String mid) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // mid is sent under the key "id", matching the key that MVipCard and MVipCardValid use for
        // their mid argument.
        UpdateOne updateOne = new UpdateOne("MVipCardDetailList", new String[][]{
                {"id", mid},});
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method,
                          String mid) {
        UpdateOne updateOne = get(context, parent, method, mid);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    public ApiMVipCardDetailList set(String mid) {
        get(null, null, null, mid);
        return this;
    }

    /**
     * This builds a "MVipCardDetailList" request with an empty pair array, so no id is sent.
     */
    public UpdateOne get(Context context, Object parent, String method) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MVipCardDetailList",
                new String[][]{});
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne updateOne = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    public ApiMVipCardDetailList set() {
        get(null, null, null);
        return this;
    }
}
