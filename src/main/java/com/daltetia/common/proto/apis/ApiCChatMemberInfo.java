/*
 * Builds and dispatches CChatMemberInfo requests with an id parameter or with none. get records
 * method, context and parent on this instance and wraps the pairs. load calls get and then passes
 * the stored context and parent to ApiManager.Load, and set builds the request with null for those
 * three.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiCChatMemberInfo extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, final String method,
			final String id) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		final UpdateOne updateOne = new UpdateOne(
				"CChatMemberInfo", 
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
	
	public ApiCChatMemberInfo set(final String id) {
		get(null, null, null, id);
		return this;
	}

	/**
	 * The no-id form passes an empty parameter array, so only the request name is carried.
	 */
	public UpdateOne get(Context context, Object parent, final String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		final UpdateOne updateOne = new UpdateOne(
				"CChatMemberInfo", 
				new String[][]{ 
				 });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, final String method) {
		final UpdateOne updateOne = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	
	/**
	 * Returns this so calls can be chained; the UpdateOne that get returns is discarded.
	 */
	public ApiCChatMemberInfo set() {
		get(null, null, null);
		return this;
	}

}
