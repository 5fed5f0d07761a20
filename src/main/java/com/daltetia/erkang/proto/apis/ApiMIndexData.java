/*
 * Builds the parameterless "MIndexData" request; get records method, context and parent before
 * initUpdateOne.
 */
package com.daltetia.erkang.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Builds and sends the "MIndexData" request, which carries no parameters.
 */
public class ApiMIndexData extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MIndexData", new String[][]{});
		return initUpdateOne(updateOne);
	}

	/**
	 * Builds the request with null context, parent and method, returning this instance for
	 * chaining.
	 */
	public ApiMIndexData set() {
		get(null, null, null);
		return this;
	}
}
