/*
 * Builds and sends "MVipCard" requests, either with one id or with no parameters. Each get stores
 * method, context and parent before building the UpdateOne and initialising it. Each load calls
 * get and then reads context and parent back for ApiManager.Load. Each set runs get with nulls and
 * returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMVipCard extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String method,
                         String mid) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // The caller's mid is sent under the key "id", not "mid". Renaming the key here changes
        // the request the server receives.
        UpdateOne updateOne = new UpdateOne("MVipCard", new String[][]{
                {"id", mid},});
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method,
                          String mid) {
        UpdateOne updateOne = get(context, parent, method, mid);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    public ApiMVipCard set(String mid) {
        get(null, null, null, mid);
        return this;
    }

    /**
     * The no-argument form builds an "MVipCard" request with an empty pair array, so no id is sent
     * at all.
     */
    public UpdateOne get(Context context, Object parent, String method) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MVipCard", new String[][]{});
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne updateOne = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * This resets method, context and parent to null through get and returns this for chaining.
     */
    public ApiMVipCard set() {
        get(null, null, null);
        return this;
    }
}
