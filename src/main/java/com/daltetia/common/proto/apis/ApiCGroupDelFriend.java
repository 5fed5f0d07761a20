/*
 * Builds and dispatches a CGroupDelFriend request with groupId and id parameters. get saves
 * method, context and parent on this instance and wraps both pairs, and load calls get and then
 * ApiManager.Load with those saved values.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiCGroupDelFriend extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, final String method,
			final String groupId, final String id) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		final UpdateOne updateOne = new UpdateOne(
				"CGroupDelFriend", 
				new String[][]{ 
				{"groupId",groupId},
				{"id",id}
				 });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, final String method,
			final String groupId, final String id) {
		final UpdateOne updateOne = get(context, parent, method, groupId, id);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	
	/**
	 * Passes null for method, context and parent and returns this; the UpdateOne from get is
	 * dropped.
	 */
	public ApiCGroupDelFriend set(final String groupId, final String id) {
		get(null, null, null, groupId, id);
		return this;
	}

}
