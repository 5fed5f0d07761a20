/*
 * Builds and sends "MVipCardList" requests with tj, type, startTime and endTime, or with none of
 * them. get stores method, context and parent and then builds and initialises the UpdateOne. load
 * calls get first, so getContext and getParent return the values just passed in, and then sends
 * the single request through ApiManager.Load. set uses nulls and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMVipCardList extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String method,
                         String tj, String type, String startTime, String endTime) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // Here tj comes before type, which is the reverse of MVipCardConsumptionList. Callers
        // moving between the two classes must follow each one's own parameter order.
        UpdateOne updateOne = new UpdateOne("MVipCardList", new String[][]{
                {"tj", tj}, {"type", type}, {"startTime", startTime},
                {"endTime", endTime},});
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method,
                          String tj, String type, String startTime, String endTime) {
        UpdateOne updateOne = get(context, parent, method, tj, type, startTime,
                endTime);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * The result of get is discarded. Method, context and parent are set to null and this is
     * returned.
     */
    public ApiMVipCardList set(String tj, String type, String startTime,
                               String endTime) {
        get(null, null, null, tj, type, startTime, endTime);
        return this;
    }

    /**
     * In the empty form the request name is sent with no key/value pairs.
     */
    public UpdateOne get(Context context, Object parent, String method) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MVipCardList", new String[][]{});
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne updateOne = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    public ApiMVipCardList set() {
        get(null, null, null);
        return this;
    }
}
