/*
 * Builds the parameterless "MCityList" request; get stores method, context and parent on this
 * instance before initUpdateOne.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Builds and sends the "MCityList" request, which carries no parameters.
 */
public class ApiMCityList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MCityList", new String[][]{});
		return initUpdateOne(updateOne);
	}

	/**
	 * Runs get with null context, parent and method, then returns this instance for chaining.
	 */
	public ApiMCityList set() {
		get(null, null, null);
		return this;
	}
}
