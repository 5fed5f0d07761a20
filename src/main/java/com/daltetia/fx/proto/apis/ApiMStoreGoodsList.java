/*
 * Builds the "MStoreGoodsList" request, sending "id" from mid together with "cateCode", or "id"
 * alone in the shorter overload. get stores method, context and owner on this object, wraps the
 * pairs in an UpdateOne and returns it via initUpdateOne. load calls get and then submits the
 * single request through ApiManager.Load with the context and owner get stored.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMStoreGoodsList extends ApiUpdate {

	public UpdateOne get(Context cxt, Object onwer, String method,
			String mid, String cateCode) {
		setMethod(method);
		setContext(cxt);
		setParent(onwer);
		String[][] ps = {
				{ "id", mid },
				{ "cateCode", cateCode }
			};
		UpdateOne updateOne = new UpdateOne("MStoreGoodsList", ps);
		return initUpdateOne(updateOne);
	}

	/**
	 * get must run before ApiManager.Load, which reads the context and parent get has just set.
	 */
	public UpdateOne load(Context cxt, Object onwer, String method,
			String mid, String cateCode) {
		UpdateOne updateOne = get(cxt, onwer, method, mid, cateCode);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ updateOne });
		return updateOne;
	}

	/**
	 * Overwrites context, owner and method with null, drops the built UpdateOne and returns this.
	 */
	public ApiMStoreGoodsList set(String mid, String cateCode) {
		get(null, null, null, mid, cateCode);
		return this;
	}
	
	/**
	 * Here "cateCode" is left out of the request entirely, which differs from passing a null
	 * cateCode to the two-parameter form.
	 */
	public UpdateOne get(Context cxt, Object onwer, String method,
			String mid) {
		setMethod(method);
		setContext(cxt);
		setParent(onwer);
		String[][] ps = {
				{ "id", mid }
			};
		UpdateOne updateOne = new UpdateOne("MStoreGoodsList", ps);
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context cxt, Object onwer, String method,
			String mid) {
		UpdateOne updateOne = get(cxt, onwer, method, mid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ updateOne });
		return updateOne;
	}

	/**
	 * Same reset-and-chain behaviour as the two-parameter set, but the request it builds carries
	 * only "id".
	 */
	public ApiMStoreGoodsList set(String mid) {
		get(null, null, null, mid);
		return this;
	}


}
