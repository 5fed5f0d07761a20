/*
 * Builds and dispatches a CGroupDel request with a single groupId parameter. get records method,
 * context and parent and wraps the pair, and load runs get and then hands the request to
 * ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiCGroupDel extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, final String method,
			final String groupId) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		final UpdateOne updateOne = new UpdateOne(
				"CGroupDel", 
				new String[][]{ 
				{"groupId",groupId}
				 });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, final String method,
			final String groupId) {
		// get must come first, since it sets the context and parent that the next line reads back.
		final UpdateOne updateOne = get(context, parent, method, groupId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	
	public ApiCGroupDel set(final String groupId) {
		get(null, null, null, groupId);
		return this;
	}

}
