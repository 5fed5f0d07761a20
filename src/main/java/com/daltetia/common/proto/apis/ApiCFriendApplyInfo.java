/*
 * Builds and dispatches a CFriendApplyInfo request with one target parameter. get saves method,
 * context and parent on the instance and wraps the pair, and load chains get with ApiManager.Load,
 * reading context and parent back after get.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiCFriendApplyInfo extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, final String method,
			final String target) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		final UpdateOne updateOne = new UpdateOne(
				"CFriendApplyInfo", 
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
	 * Passes null for method, context and parent and returns this; the built request is not kept.
	 */
	public ApiCFriendApplyInfo set(final String target) {
		get(null, null, null, target);
		return this;
	}

}
