/*
 * Builds and sends "MVipCardUpdate" requests with a card's id and holder details, or with no
 * parameters. get records method, context and parent, converts the numeric fields to text and
 * returns the initialised UpdateOne. load calls get and then passes the stored context and parent
 * with that request to ApiManager.Load. set calls get with nulls and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMVipCardUpdate extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String method,
                         String mid, String userName, Double discount,
                         String deadline, String phone, Double age, Double sex,
                         String birthday) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // discount, age and sex are Doubles and each goes through Util.number2String. The other
        // five values are Strings and pass through unchanged, including deadline and birthday,
        // whose date format is left to the caller. mid is sent under the key "id".
        UpdateOne updateOne = new UpdateOne("MVipCardUpdate", new String[][]{
                {"id", mid}, {"userName", userName},
                {"discount", Util.number2String(discount)},
                {"deadline", deadline}, {"phone", phone},
                {"age", Util.number2String(age)},
                {"sex", Util.number2String(sex)}, {"birthday", birthday},});
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method,
                          String mid, String userName, Double discount,
                          String deadline, String phone, Double age, Double sex,
                          String birthday) {
        UpdateOne updateOne = get(context, parent, method, mid, userName,
                discount, deadline, phone, age, sex, birthday);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * Eight arguments are forwarded in get's order. Two adjacent Doubles (age, sex) and two
     * adjacent Strings (deadline, phone) can be swapped without a compile error.
     */
    public ApiMVipCardUpdate set(String mid, String userName, Double discount,
                                 String deadline, String phone, Double age, Double sex,
                                 String birthday) {
        get(null, null, null, mid, userName, discount, deadline, phone,
                age, sex, birthday);
        return this;
    }

    /**
     * This builds an "MVipCardUpdate" request with an empty pair array, so no card id is included.
     */
    public UpdateOne get(Context context, Object parent, String method) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MVipCardUpdate", new String[][]{});
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne updateOne = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * The state is reset to null method, context and parent, and this is returned.
     */
    public ApiMVipCardUpdate set() {
        get(null, null, null);
        return this;
    }

}
