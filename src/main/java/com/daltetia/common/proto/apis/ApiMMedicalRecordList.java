/*
 * Builds an UpdateOne named MMedicalRecordList, either with one id pair or with no pairs, and can
 * hand it to ApiManager.Load. Each get overload first stores the action, context and parent on
 * this instance through the inherited setters, then builds the UpdateOne and returns it through
 * initUpdateOne; load and set both go through get.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMMedicalRecordList extends ApiUpdate {
    public UpdateOne get(Context context, Object object, String action,
            String id) {
        this.setMethod(action);
        this.setContext(context);
        this.setParent(object);
        UpdateOne u = new UpdateOne("MMedicalRecordList",
                new String[][] { { "id", id } });
        return initUpdateOne(u);
    }

    public UpdateOne load(Context context, Object object, String action,
            String id) {
        UpdateOne u = get(context, object, action, id);
        // Context and parent are read back through the getters rather than taken from the
        // arguments, so this relies on get having just stored them; the request goes out as a
        // one-element array.
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { u });
        return u;
    }

    public ApiMMedicalRecordList set(String id) {
        get(null, null, null, id);
        return this;
    }

    public UpdateOne get(Context context, Object object, String action) {
        this.setMethod(action);
        this.setContext(context);
        this.setParent(object);
        UpdateOne u = new UpdateOne("MMedicalRecordList", new String[][] {  });
        return initUpdateOne(u);
    }

    public UpdateOne load(Context context, Object object, String action) {
        UpdateOne u = get(context, object, action);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { u });
        return u;
    }

    public ApiMMedicalRecordList set() {
        get(null, null, null);
        return this;
    }
}
