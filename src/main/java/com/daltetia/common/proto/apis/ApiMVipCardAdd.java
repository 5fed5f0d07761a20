/*
 * Builds and sends "MVipCardAdd" requests with type, id, secret, phone and goodsId, or with no
 * parameters. get records method, context and parent on the inherited state and returns the
 * initialised UpdateOne. load relies on that stored state, reading it back through getContext and
 * getParent, to pass the single request to ApiManager.Load. set runs get with nulls and returns
 * this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMVipCardAdd extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String method,
                         Double type, String mid, String secret, String phone,
                         String goodsId) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // type is a Double and goes through Util.number2String, while the other four are sent as
        // given. mid is sent under the key "id". The pair order is type, id, secret, phone,
        // goodsId.
        UpdateOne updateOne = new UpdateOne("MVipCardAdd", new String[][]{
                {"type", Util.number2String(type)}, {"id", mid},
                {"secret", secret}, {"phone", phone}, {"goodsId", goodsId},});
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method,
                          Double type, String mid, String secret, String phone,
                          String goodsId) {
        UpdateOne updateOne = get(context, parent, method, type, mid, secret,
                phone, goodsId);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * The parameter order here matches get minus the first three. Swapping mid and secret would
     * compile, since both are Strings, but would send the values under the wrong keys.
     */
    public ApiMVipCardAdd set(Double type, String mid, String secret,
                              String phone, String goodsId) {
        get(null, null, null, type, mid, secret, phone, goodsId);
        return this;
    }

    /**
     * This form sends an empty "MVipCardAdd" request, with none of the five keys present.
     */
    public UpdateOne get(Context context, Object parent, String method) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MVipCardAdd", new String[][]{});
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne updateOne = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    public ApiMVipCardAdd set() {
        get(null, null, null);
        return this;
    }

}
