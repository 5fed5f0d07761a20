/*
 * Builds one "MDoctorAddWarning" request carrying an id and a content string, and can pass it to
 * ApiManager.Load. get stores method, context and parent on this instance before it builds the
 * request. load depends on that order because it reads the context and parent back through the
 * getters.
 */
package com.daltetia.erkang.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMDoctorAddWarning extends ApiUpdate {

    public UpdateOne get(Context ctx, Object parent, String method, String mid, String content){
        this.setMethod(method);
        this.setContext(ctx);
        this.setParent(parent);
        // The mid argument is sent under the key "id", not "mid".
        UpdateOne one = new UpdateOne("MDoctorAddWarning", new String[][] { { "id", mid },{ "content", content } });
        return this.initUpdateOne(one);
    }

    public UpdateOne load(Context ctx, Object parent, String method, String mid, String content){
        UpdateOne one = this.get(ctx, parent, method, mid, content);
        ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { one });
        return one;
    }

    public ApiMDoctorAddWarning set(String mid, String content){
        this.get(null, null, null, mid, content);
        return this;
    }
}
