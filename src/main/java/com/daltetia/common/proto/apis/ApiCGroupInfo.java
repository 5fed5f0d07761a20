/*
 * Builds and dispatches a CGroupInfo request with one groupId parameter. get stores method,
 * context and parent and wraps the pair, and load runs get before passing the request to
 * ApiManager.Load with the stored context and parent.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiCGroupInfo extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, final String method,
			final String groupId) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		final UpdateOne updateOne = new UpdateOne(
				"CGroupInfo", 
				new String[][]{ 
				{"groupId",groupId}
				 });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, final String method,
			final String groupId) {
		final UpdateOne updateOne = get(context, parent, method, groupId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	
	/**
	 * Sets groupId with null context and returns this for chaining.
	 */
	public ApiCGroupInfo set(final String groupId) {
		get(null, null, null, groupId);
		return this;
	}

}
