/*
 * Builds the "MGetTwoPrice" request from ids and couponId. get prepares it, and load also submits
 * it through ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Builds "MGetTwoPrice" with ids and couponId.
 */
public class ApiMGetTwoPrice extends ApiUpdate {

	/**
	 * Both values are Strings put in unchanged, with ids first; an empty or null couponId is not
	 * filtered here and reaches its pair as given.
	 */
	public UpdateOne get(Context context, Object parent, String method,
			String ids, String couponId) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MGetTwoPrice", new String[][]{
				{"ids", ids}, {"couponId", couponId}});
		return initUpdateOne(updateOne);
	}

	/**
	 * Forwards ids and couponId to get, then submits with the context and parent that get stored.
	 */
	public UpdateOne load(Context context, Object parent, String method,
			String ids, String couponId) {
		UpdateOne updateOne = get(context, parent, method, ids, couponId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}
}
