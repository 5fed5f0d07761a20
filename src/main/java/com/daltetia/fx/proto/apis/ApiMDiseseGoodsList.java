/*
 * Builds the "MDiseseGoodsList" request, with one "id" parameter from mid or with none. get stores
 * method, context and owner on this object, wraps the pairs in an UpdateOne and returns it through
 * initUpdateOne. load calls get and then submits the single request via ApiManager.Load with the
 * context and owner get set.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMDiseseGoodsList extends ApiUpdate {

	public UpdateOne get(Context cxt, Object onwer, String method,
			String mid) {
		setMethod(method);
		setContext(cxt);
		setParent(onwer);
		String[][] ps = {
				{ "id", mid }
			};
		UpdateOne updateOne = new UpdateOne("MDiseseGoodsList", ps);
		return initUpdateOne(updateOne);
	}

	/**
	 * ApiManager.Load reads getContext() and getParent(), so it must come after get stores them.
	 */
	public UpdateOne load(Context cxt, Object onwer, String method,
			String mid) {
		UpdateOne updateOne = get(cxt, onwer, method, mid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ updateOne });
		return updateOne;
	}

	/**
	 * Overwrites context, owner and method with null, discards the UpdateOne and returns this for
	 * chaining.
	 */
	public ApiMDiseseGoodsList set(String mid) {
		get(null, null, null, mid);
		return this;
	}
	
	/**
	 * An empty parameter array leaves the "id" key out of the request entirely.
	 */
	public UpdateOne get(Context cxt, Object onwer, String method) {
		setMethod(method);
		setContext(cxt);
		setParent(onwer);
		String[][] ps = {
			};
		UpdateOne updateOne = new UpdateOne("MDiseseGoodsList", ps);
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context cxt, Object onwer, String method) {
		UpdateOne updateOne = get(cxt, onwer, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ updateOne });
		return updateOne;
	}

	public ApiMDiseseGoodsList set() {
		get(null, null, null);
		return this;
	}


}
