/*
 * Builds and dispatches a CChatGroupQuit request with a single id parameter. get stores method,
 * context and parent on this instance and wraps the id pair, and load runs get and then passes the
 * request to ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiCChatGroupQuit extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, final String method,
			final String id) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		final UpdateOne updateOne = new UpdateOne(
				"CChatGroupQuit", 
				new String[][]{ 
				{"id",id}
				 });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, final String method,
			final String id) {
		final UpdateOne updateOne = get(context, parent, method, id);
		// Context and parent are read back from this instance, so get has to run first or Load
		// would see values from an earlier call.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	
	public ApiCChatGroupQuit set(final String id) {
		get(null, null, null, id);
		return this;
	}

}
