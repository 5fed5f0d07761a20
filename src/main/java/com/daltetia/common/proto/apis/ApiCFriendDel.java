/*
 * Builds and dispatches a CFriendDel request with a single target parameter. get records method,
 * context and parent and wraps the pair, and load runs get and then hands the request to
 * ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiCFriendDel extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, final String method,
			final String target) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		final UpdateOne updateOne = new UpdateOne(
				"CFriendDel", 
				new String[][]{ 
				{"target",target}
				 });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, final String method,
			final String target) {
		// get has to run before Load because it sets the context and parent that Load reads back.
		final UpdateOne updateOne = get(context, parent, method, target);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	
	public ApiCFriendDel set(final String target) {
		get(null, null, null, target);
		return this;
	}

}
