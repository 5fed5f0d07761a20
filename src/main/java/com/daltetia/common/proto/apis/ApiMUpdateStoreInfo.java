/*
 * Builds and sends "MUpdateStoreInfo" requests that carry store fields as name/value string pairs.
 * The three overload families (seventeen fields, eight fields, no fields) work the same way. get
 * stores method, context and parent on the inherited ApiUpdate state, packs its arguments into an
 * UpdateOne and returns the result of initUpdateOne. load runs get and then passes that single
 * UpdateOne to ApiManager.Load. set runs get with null context, parent and method and returns this
 * for chaining.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMUpdateStoreInfo extends ApiUpdate {
    /**
     * Keys are written in parameter order. isClose is the only numeric field and is turned into
     * text with Util.number2String. Every other argument goes into the pair array as given, so a
     * null argument becomes a pair with a null value.
     */
    public UpdateOne get(Context context, Object parent, String method,
                         String name, String logo, String remark, String address,
                         Double isClose, String openTime, String cateId, String cityCode,
                         String phone, String myCateId, String myRemark, String jyCateId,
                         String jyRemark, String imgs, String wxImg, String zfbImg,
                         String responsibility
    ) {
        // load reads context and parent back through getContext and getParent after calling get,
        // so these setters must stay inside get for load to pass on the values it was given.
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne(
                "MUpdateStoreInfo",
                new String[][]{{"name", name}, {"logo", logo},
                        {"remark", remark}, {"address", address},
                        {"isClose", Util.number2String(isClose)},
                        {"openTime", openTime}, {"cateId", cateId},
                        {"cityCode", cityCode}, {"phone", phone},
                        {"myCateId", myCateId}, {"myRemark", myRemark},
                        {"jyCateId", jyCateId}, {"jyRemark", jyRemark},
                        {"imgs", imgs}, {"wxImg", wxImg}, {"zfbImg", zfbImg},
                        {"responsibility", responsibility},});
        // The caller receives what initUpdateOne returns, not the bare object built above.
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method,
                          String name, String logo, String remark, String address,
                          Double isClose, String openTime, String cateId, String cityCode,
                          String phone, String myCateId, String myRemark, String jyCateId,
                          String jyRemark, String imgs, String wxImg, String zfbImg,
                          String responsibility
    ) {
        UpdateOne updateOne = get(context, parent, method,
                name, logo, remark, address, isClose, openTime, cateId, cityCode,
                phone, myCateId, myRemark, jyCateId, jyRemark, imgs, wxImg, zfbImg,
                responsibility
        );
        // The request is wrapped in a one-element array. The same UpdateOne handed to
        // ApiManager.Load is returned, so the caller keeps a handle on it.
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * The UpdateOne built by get is dropped. Because get is passed null for context, parent and
     * method, any values that an earlier get or load stored on this object are overwritten.
     */
    public ApiMUpdateStoreInfo set(String name, String logo, String remark,
                                   String address, Double isClose, String openTime, String cateId,
                                   String cityCode, String phone, String myCateId, String myRemark,
                                   String jyCateId, String jyRemark, String imgs, String wxImg,
                                   String zfbImg, String responsibility
    ) {
        get(null, null, null,
                name, logo, remark, address, isClose, openTime, cateId, cityCode,
                phone, myCateId, myRemark, jyCateId, jyRemark, imgs, wxImg, zfbImg,
                responsibility
        );
        return this;
    }


    /**
     * The first eight keys of the long form; FrgStoreSetting sends one changed field at a time.
     */
    public UpdateOne get(Context context, Object parent, String method,
                         String name, String logo, String remark, String address,
                         Double isClose, String openTime, String cateId, String cityCode) {
        // This uses the same setup as the long form, but only eight keys are built. Phone, the
        // my/jy category fields, images and responsibility are absent from the pair array rather
        // than present with null values.
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MUpdateStoreInfo", new String[][]{
                {"name", name}, {"logo", logo}, {"remark", remark}, {"address", address},
                {"isClose", Util.number2String(isClose)}, {"openTime", openTime},
                {"cateId", cateId}, {"cityCode", cityCode}});
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method,
                          String name, String logo, String remark, String address,
                          Double isClose, String openTime, String cateId, String cityCode) {
        // This delegates to the eight-field get, so the request holds only those eight keys.
        UpdateOne updateOne = get(context, parent, method,
                name, logo, remark, address, isClose, openTime, cateId, cityCode);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    public ApiMUpdateStoreInfo set(String name, String logo, String remark, String address,
                                   Double isClose, String openTime, String cateId, String cityCode) {
        get(null, null, null, name, logo, remark, address, isClose, openTime, cateId, cityCode);
        return this;
    }

    /**
     * In the empty form the UpdateOne carries only the name "MUpdateStoreInfo" and no key/value
     * pairs.
     */
    public UpdateOne get(Context context, Object parent, String method) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MUpdateStoreInfo", new String[][]{
        });
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne updateOne = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * Like the other set methods, this clears method, context and parent to null and returns this.
     */
    public ApiMUpdateStoreInfo set() {
        get(null, null, null);
        return this;
    }

}
