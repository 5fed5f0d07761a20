/*
 * Builds the "MStoreDetail" request with an "id" from mid and a "type" number converted to text by
 * Util.number2String. get stores method, context and owner on this object and returns the
 * UpdateOne after initUpdateOne. load calls get, then submits it through ApiManager.Load with the
 * context and owner just stored.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMStoreDetail extends ApiUpdate {

	public UpdateOne get(Context cxt, Object onwer, String method,
			String mid, Double type) {
		setMethod(method);
		setContext(cxt);
		setParent(onwer);
		String[][] ps = {
				{ "id", mid },
				{ "type", Util.number2String(type) }
			};
		UpdateOne updateOne = new UpdateOne("MStoreDetail", ps);
		return initUpdateOne(updateOne);
	}

	/**
	 * The order is needed: ApiManager.Load uses the getContext() and getParent() values that get
	 * sets.
	 */
	public UpdateOne load(Context cxt, Object onwer, String method,
			String mid, Double type) {
		UpdateOne updateOne = get(cxt, onwer, method, mid, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ updateOne });
		return updateOne;
	}

	/**
	 * Calls get with null context, owner and method, clearing earlier values, and returns this
	 * instead of the request.
	 */
	public ApiMStoreDetail set(String mid, Double type) {
		get(null, null, null, mid, type);
		return this;
	}


}
