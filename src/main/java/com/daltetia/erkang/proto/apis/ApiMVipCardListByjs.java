/*
 * Builds "MVipCardListByjs" request descriptors for the mdx API framework, with four string
 * parameters or none. Each get variant stores method, context and parent on this object, wraps the
 * name and key/value pairs in an UpdateOne and passes it through initUpdateOne. Each load variant
 * calls get, then hands the single UpdateOne to ApiManager.Load.
 */
package com.daltetia.erkang.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMVipCardListByjs extends ApiUpdate {

    /**
     * 返回获取Update后的UpdateOne对象
     */
    public UpdateOne get(Context context, Object parent, String method, String tj, String type, String startTime,
                         String endTime) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // Each inner array is a {key, value} pair, and a null argument is put in the array as it
        // is.
        UpdateOne updateOne = new UpdateOne("MVipCardListByjs", new String[][]{{"tj", tj},
                {"type", type}, {"startTime", startTime}, {"endTime", endTime}});
        return initUpdateOne(updateOne);
    }

    /**
     * 直接更新
     */
    public UpdateOne load(Context context, Object parent, String method, String tj, String type, String startTime,
                          String endTime) {
        UpdateOne updateOne = get(context, parent, method, tj, type, startTime, endTime);
        // getContext() and getParent() read back the values that get stored just before, so get
        // has to run first.
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * 设置参数不更新
     */
    public ApiMVipCardListByjs set(String tj, String type, String startTime, String endTime) {
        get(null, null, null, tj, type, startTime, endTime);
        // The get call above has already set method, context and parent to null; returning this
        // allows chained calls.
        return this;
    }

    /**
     * 返回获取Update后的UpdateOne对象
     */
    public UpdateOne get(Context context, Object parent, String method) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // An empty pair array, so the request carries no parameters.
        UpdateOne updateOne = new UpdateOne("MVipCardListByjs", new String[][]{});
        return initUpdateOne(updateOne);
    }

    /**
     * 直接更新
     */
    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne updateOne = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * 设置参数不更新
     */
    public ApiMVipCardListByjs set() {
        get(null, null, null);
        return this;
    }
}
