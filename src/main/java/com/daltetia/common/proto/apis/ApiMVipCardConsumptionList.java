/*
 * Builds and sends "MVipCardConsumptionList" requests filtered by type, tj, startTime and endTime,
 * or with no filters. get sets method, context and parent and then initialises the UpdateOne. load
 * calls get and passes the stored context and parent with the one-element request array to
 * ApiManager.Load. set calls get with nulls and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMVipCardConsumptionList extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String method,
                         String type, String tj, String startTime, String endTime) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // All four values are Strings and go in unconverted, with type first and tj second. The
        // time bounds are passed through as text, so any format is up to the caller.
        UpdateOne updateOne = new UpdateOne("MVipCardConsumptionList",
                new String[][]{{"type", type}, {"tj", tj},
                        {"startTime", startTime}, {"endTime", endTime},});
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method,
                          String type, String tj, String startTime, String endTime) {
        UpdateOne updateOne = get(context, parent, method, type, tj, startTime,
                endTime);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * Arguments are forwarded in the same order as get. Because all four are Strings, a swapped
     * argument is not caught by the compiler.
     */
    public ApiMVipCardConsumptionList set(String type, String tj,
                                          String startTime, String endTime) {
        get(null, null, null, type, tj, startTime, endTime);
        return this;
    }

    /**
     * In the empty form no filter keys are sent, not even null ones.
     */
    public UpdateOne get(Context context, Object parent, String method) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MVipCardConsumptionList",
                new String[][]{});
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne updateOne = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    public ApiMVipCardConsumptionList set() {
        get(null, null, null);
        return this;
    }

}
