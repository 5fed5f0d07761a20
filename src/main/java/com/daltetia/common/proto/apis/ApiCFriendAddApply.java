/*
 * Builds and dispatches a CFriendAddApply request with a single target parameter. get records
 * method, context and parent and wraps the pair, and load runs get before passing the request to
 * ApiManager.Load with the recorded context and parent.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiCFriendAddApply extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, final String method,
			final String target) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		final UpdateOne updateOne = new UpdateOne(
				"CFriendAddApply", 
				new String[][]{ 
				{"target",target}
				 });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, final String method,
			final String target) {
		final UpdateOne updateOne = get(context, parent, method, target);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	
	/**
	 * Prepares the request with null method, context and parent and returns this for chaining.
	 */
	public ApiCFriendAddApply set(final String target) {
		get(null, null, null, target);
		return this;
	}

}
