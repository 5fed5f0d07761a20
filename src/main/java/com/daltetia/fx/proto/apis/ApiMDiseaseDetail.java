/*
 * Builds the "MDiseaseDetail" request with a single "id" parameter from mid. get stores method,
 * context and owner on this object and returns the UpdateOne after initUpdateOne. load then
 * submits that request through ApiManager.Load with the context and owner get stored.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMDiseaseDetail extends ApiUpdate {

	public UpdateOne get(Context cxt, Object onwer, String method,
			String mid) {
		setMethod(method);
		setContext(cxt);
		setParent(onwer);
		String[][] ps = {
				{ "id", mid }
			};
		UpdateOne updateOne = new UpdateOne("MDiseaseDetail", ps);
		return initUpdateOne(updateOne);
	}

	/**
	 * Calls get before ApiManager.Load so that getContext() and getParent() return this call's
	 * values.
	 */
	public UpdateOne load(Context cxt, Object onwer, String method,
			String mid) {
		UpdateOne updateOne = get(cxt, onwer, method, mid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ updateOne });
		return updateOne;
	}

	/**
	 * Resets context, owner and method to null, drops the built UpdateOne and returns this.
	 */
	public ApiMDiseaseDetail set(String mid) {
		get(null, null, null, mid);
		return this;
	}


}
