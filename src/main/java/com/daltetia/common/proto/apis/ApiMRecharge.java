/*
 * Builds an UpdateOne named MRecharge, either with an id and a balance or with no parameters, and
 * can hand it to ApiManager.Load. Each get writes action, context and parent to this instance
 * through the inherited setters before building. load then sends the result as a one-element
 * array, using the context and parent it reads back.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMRecharge extends ApiUpdate {
    public UpdateOne get(Context context, Object object, String action,
            String id, Double balance) {
        this.setMethod(action);
        this.setContext(context);
        this.setParent(object);
        // The balance is a Double, so Util.number2String turns it into a string to fit the
        // String[][] pairs.
        UpdateOne u = new UpdateOne("MRecharge", new String[][] {
                { "id", id },
                { "balance", Util.number2String(balance) } });
        return initUpdateOne(u);
    }

    public UpdateOne load(Context context, Object object, String action,
            String id, Double balance) {
        UpdateOne u = get(context, object, action, id, balance);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { u });
        return u;
    }

    /**
     * The UpdateOne that get returns is dropped here, and the method returns this so calls can be
     * chained.
     */
    public ApiMRecharge set(String id, Double balance) {
        get(null, null, null, id, balance);
        return this;
    }

    public UpdateOne get(Context context, Object object, String action) {
        this.setMethod(action);
        this.setContext(context);
        this.setParent(object);
        // With the empty array the request holds no id and no balance pair.
        UpdateOne u = new UpdateOne("MRecharge", new String[][] {  });
        return initUpdateOne(u);
    }

    public UpdateOne load(Context context, Object object, String action) {
        UpdateOne u = get(context, object, action);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { u });
        return u;
    }

    public ApiMRecharge set() {
        get(null, null, null);
        return this;
    }
}
