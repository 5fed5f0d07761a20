/*
 * Builds the "MBaikeCategoryList" request, either with a single "parent" parameter or with none.
 * get stores method, context and owner on this object, wraps the parameters in an UpdateOne and
 * returns it after initUpdateOne. load runs get and then submits that one request through
 * ApiManager.Load, using the context and owner get has just stored.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMBaikeCategoryList extends ApiUpdate {

	public UpdateOne get(Context cxt, Object onwer, String method,
			String mparent) {
		setMethod(method);
		setContext(cxt);
		setParent(onwer);
		String[][] ps = {
				{ "parent", mparent }
			};
		UpdateOne updateOne = new UpdateOne("MBaikeCategoryList", ps);
		return initUpdateOne(updateOne);
	}

	/**
	 * Order matters: get must run before ApiManager.Load, which reads the context and parent that
	 * get sets.
	 */
	public UpdateOne load(Context cxt, Object onwer, String method,
			String mparent) {
		UpdateOne updateOne = get(cxt, onwer, method, mparent);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ updateOne });
		return updateOne;
	}

	/**
	 * Passing null for context, owner and method replaces whatever get or load stored before; the
	 * built UpdateOne is dropped and this is returned.
	 */
	public ApiMBaikeCategoryList set(String mparent) {
		get(null, null, null, mparent);
		return this;
	}
	
	/**
	 * An empty parameter array sends the request name with no "parent" key at all, unlike passing
	 * a null mparent to the overload above.
	 */
	public UpdateOne get(Context cxt, Object onwer, String method) {
		setMethod(method);
		setContext(cxt);
		setParent(onwer);
		String[][] ps = {
			};
		UpdateOne updateOne = new UpdateOne("MBaikeCategoryList", ps);
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context cxt, Object onwer, String method) {
		UpdateOne updateOne = get(cxt, onwer, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ updateOne });
		return updateOne;
	}

	public ApiMBaikeCategoryList set() {
		get(null, null, null);
		return this;
	}


}
