/*
 * Builds and dispatches CChatGroupUserList requests in two shapes, id with key or id alone. Each
 * get stores method, context and parent on this instance before wrapping its pairs. Each load runs
 * the matching get and then hands the request to ApiManager.Load. Each set fills in the parameters
 * while passing null for method, context and parent.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiCChatGroupUserList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, final String method,
			final String id, final String key) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		final UpdateOne updateOne = new UpdateOne(
				"CChatGroupUserList", 
				new String[][]{ 
				{"id",id},
				{"key",key}
				 });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, final String method,
			final String id, final String key) {
		final UpdateOne updateOne = get(context, parent, method, id, key);
		// Load reads the context and parent that get has just stored, so swapping these two steps
		// would send with stale values.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	
	public ApiCChatGroupUserList set(final String id, final String key) {
		get(null, null, null, id, key);
		return this;
	}

	/**
	 * This overload leaves the key pair out of the array instead of sending it with a null value.
	 */
	public UpdateOne get(Context context, Object parent, final String method,
			final String id) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		final UpdateOne updateOne = new UpdateOne(
				"CChatGroupUserList", 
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
	
	public ApiCChatGroupUserList set(final String id) {
		get(null, null, null, id);
		return this;
	}

}
