/*
 * Builds and dispatches a CGroupAddFriend request with groupId and ids parameters. get stores
 * method, context and parent and wraps both pairs, and load runs get and then calls
 * ApiManager.Load with the stored context and parent.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiCGroupAddFriend extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, final String method,
			final String groupId, final String ids) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		final UpdateOne updateOne = new UpdateOne(
				"CGroupAddFriend", 
				new String[][]{ 
				{"groupId",groupId},
				{"ids",ids}
				 });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, final String method,
			final String groupId, final String ids) {
		final UpdateOne updateOne = get(context, parent, method, groupId, ids);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	
	/**
	 * Fills in groupId and ids with null context and returns this so calls can be chained.
	 */
	public ApiCGroupAddFriend set(final String groupId, final String ids) {
		get(null, null, null, groupId, ids);
		return this;
	}

}
