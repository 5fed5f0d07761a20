/*
 * Builds the "MFocusList" request from p1 and a numeric type. get prepares it, load also submits
 * it through ApiManager.Load, and set prepares it without a context or parent and returns this for
 * chaining.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 * Builds "MFocusList" with p1 and type; type is a Double converted by Util.number2String.
 */
public class ApiMFocusList extends ApiUpdate {

	/**
	 * p1 goes in unchanged; type goes through Util.number2String, so callers pass a Double rather
	 * than text.
	 */
	public UpdateOne get(Context context, Object parent, String method,
			String p1, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MFocusList", new String[][]{
				{"p1", p1}, {"type", Util.number2String(type)}});
		return initUpdateOne(updateOne);
	}

	/**
	 * get runs first so that getContext and getParent hold its arguments when ApiManager.Load is
	 * called.
	 */
	public UpdateOne load(Context context, Object parent, String method,
			String p1, Double type) {
		UpdateOne updateOne = get(context, parent, method, p1, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	/**
	 * Passes null for context, parent and method, keeps only the two fields, discards the
	 * UpdateOne and returns this.
	 */
	public ApiMFocusList set(String p1, Double type) {
		get(null, null, null, p1, type);
		return this;
	}
}
