/*
 * Builds an UpdateOne named MReceivablesList, with a startTime and endTime pair or with none, and
 * can pass it to ApiManager.Load. Every get stores action, context and parent on this instance
 * before building, so load depends on that order: it calls get and then reads those values back.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMReceivablesList extends ApiUpdate {
    public UpdateOne get(Context context, Object object, String action,
            String startTime, String endTime) {
        this.setMethod(action);
        this.setContext(context);
        this.setParent(object);
        // Both times are put in the array as given; for example set("a", "b") yields the pairs
        // startTime=a and endTime=b.
        UpdateOne u = new UpdateOne("MReceivablesList", new String[][] {
                { "startTime", startTime }, { "endTime", endTime } });
        return initUpdateOne(u);
    }

    public UpdateOne load(Context context, Object object, String action,
            String startTime, String endTime) {
        UpdateOne u = get(context, object, action, startTime, endTime);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { u });
        return u;
    }

    public ApiMReceivablesList set(String startTime, String endTime) {
        get(null, null, null, startTime, endTime);
        return this;
    }

    public UpdateOne get(Context context, Object object, String action) {
        this.setMethod(action);
        this.setContext(context);
        this.setParent(object);
        // An empty String[][] gives the request zero parameter pairs under the same name.
        UpdateOne u = new UpdateOne("MReceivablesList", new String[][] {  });
        return initUpdateOne(u);
    }

    public UpdateOne load(Context context, Object object, String action) {
        UpdateOne u = get(context, object, action);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { u });
        return u;
    }

    public ApiMReceivablesList set() {
        get(null, null, null);
        return this;
    }
}
