/*
 * Builds and dispatches a CFriendSearch request with a phone parameter. get stores method, context
 * and parent on this instance and wraps the pair, and load runs get and then passes the request to
 * ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiCFriendSearch extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, final String method,
			final String phone) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		final UpdateOne updateOne = new UpdateOne(
				"CFriendSearch", 
				new String[][]{ 
				{"phone",phone}
				 });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, final String method,
			final String phone) {
		final UpdateOne updateOne = get(context, parent, method, phone);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	
	/**
	 * Sets the phone with null context and returns this for chaining.
	 */
	public ApiCFriendSearch set(final String phone) {
		get(null, null, null, phone);
		return this;
	}

}
