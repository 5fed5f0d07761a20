/*
 * Builds the "MBaikeDetail" request, with one "id" parameter taken from mid or with no parameters.
 * get stores method, context and owner on this object, packs the pairs into an UpdateOne and
 * returns it via initUpdateOne. load calls get and then submits the result through ApiManager.Load
 * with the context and owner just stored.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMBaikeDetail extends ApiUpdate {

	public UpdateOne get(Context cxt, Object onwer, String method,
			String mid) {
		setMethod(method);
		setContext(cxt);
		setParent(onwer);
		String[][] ps = {
				{ "id", mid }
			};
		UpdateOne updateOne = new UpdateOne("MBaikeDetail", ps);
		return initUpdateOne(updateOne);
	}

	/**
	 * get runs first because ApiManager.Load reads getContext() and getParent(), which get has
	 * just filled.
	 */
	public UpdateOne load(Context cxt, Object onwer, String method,
			String mid) {
		UpdateOne updateOne = get(cxt, onwer, method, mid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ updateOne });
		return updateOne;
	}

	/**
	 * Resets context, owner and method to null through get, discards the UpdateOne and returns
	 * this for chaining.
	 */
	public ApiMBaikeDetail set(String mid) {
		get(null, null, null, mid);
		return this;
	}
	
	/**
	 * The empty parameter array omits the "id" key entirely rather than sending it with a null
	 * value.
	 */
	public UpdateOne get(Context cxt, Object onwer, String method) {
		setMethod(method);
		setContext(cxt);
		setParent(onwer);
		String[][] ps = {
			};
		UpdateOne updateOne = new UpdateOne("MBaikeDetail", ps);
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context cxt, Object onwer, String method) {
		UpdateOne updateOne = get(cxt, onwer, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ updateOne });
		return updateOne;
	}

	public ApiMBaikeDetail set() {
		get(null, null, null);
		return this;
	}


}
