/*
 * Builds and dispatches a CSearchUserToGroup request with groupId and keyword parameters. get
 * records method, context and parent on this instance and wraps both pairs, and load calls get and
 * then ApiManager.Load with the recorded context and parent.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiCSearchUserToGroup extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, final String method,
			final String groupId, final String keyword) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		final UpdateOne updateOne = new UpdateOne(
				"CSearchUserToGroup", 
				new String[][]{ 
				{"groupId",groupId},
				{"keyword",keyword}
				 });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, final String method,
			final String groupId, final String keyword) {
		final UpdateOne updateOne = get(context, parent, method, groupId,
				keyword);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	
	/**
	 * Passes null for method, context and parent and returns this; the built request is discarded.
	 */
	public ApiCSearchUserToGroup set(final String groupId, final String keyword) {
		get(null, null, null, groupId, keyword);
		return this;
	}

}
