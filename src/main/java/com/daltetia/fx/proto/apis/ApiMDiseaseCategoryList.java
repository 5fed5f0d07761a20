/*
 * Builds the "MDiseaseCategoryList" request, either with a single "parent" parameter or with none.
 * get stores method, context and owner on this object, wraps the pairs in an UpdateOne and returns
 * it after initUpdateOne. load runs get and then submits the single request through
 * ApiManager.Load with the context and owner get stored.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMDiseaseCategoryList extends ApiUpdate {

	public UpdateOne get(Context cxt, Object onwer, String method,
			String mparent) {
		setMethod(method);
		setContext(cxt);
		setParent(onwer);
		String[][] ps = {
				{ "parent", mparent }
			};
		UpdateOne updateOne = new UpdateOne("MDiseaseCategoryList", ps);
		return initUpdateOne(updateOne);
	}

	/**
	 * get has to run first, because ApiManager.Load uses the getContext() and getParent() values
	 * it sets.
	 */
	public UpdateOne load(Context cxt, Object onwer, String method,
			String mparent) {
		UpdateOne updateOne = get(cxt, onwer, method, mparent);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ updateOne });
		return updateOne;
	}

	/**
	 * The null context, owner and method overwrite any earlier ones on this object; the UpdateOne
	 * built by get is dropped and this is returned.
	 */
	public ApiMDiseaseCategoryList set(String mparent) {
		get(null, null, null, mparent);
		return this;
	}
	
	/**
	 * With an empty array the "parent" key is not sent at all, which differs from sending it with
	 * a null mparent.
	 */
	public UpdateOne get(Context cxt, Object onwer, String method) {
		setMethod(method);
		setContext(cxt);
		setParent(onwer);
		String[][] ps = {
			};
		UpdateOne updateOne = new UpdateOne("MDiseaseCategoryList", ps);
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context cxt, Object onwer, String method) {
		UpdateOne updateOne = get(cxt, onwer, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ updateOne });
		return updateOne;
	}

	public ApiMDiseaseCategoryList set() {
		get(null, null, null);
		return this;
	}


}
