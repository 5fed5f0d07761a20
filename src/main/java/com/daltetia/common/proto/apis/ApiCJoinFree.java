/*
 * Builds and dispatches a CJoinFree request with a single id parameter. get saves method, context
 * and parent and wraps the pair, and load runs get and then passes the request to ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiCJoinFree extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, final String method,
			final String id) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		final UpdateOne updateOne = new UpdateOne(
				"CJoinFree", 
				new String[][]{ 
				{"id",id}
				 });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, final String method,
			final String id) {
		final UpdateOne updateOne = get(context, parent, method, id);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	
	/**
	 * Sets id with null context and returns this for chaining.
	 */
	public ApiCJoinFree set(final String id) {
		get(null, null, null, id);
		return this;
	}

}
