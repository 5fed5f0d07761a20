/*
 * Builds the "MReadNotify" request, which has one "type" entry, and load can send it right away
 * through ApiManager.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Builds and sends the "MReadNotify" request. get stores method, context and parent on this
 * instance before building it.
 */
public class ApiMReadNotify extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, final String method,
			final String type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		final UpdateOne updateOne = new UpdateOne(
				"MReadNotify", 
				new String[][]{ 
				{"type",type}
				 });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, final String method,
			final String type) {
		// get must run first: it sets the context and parent that getContext and getParent read on
		// the next line. The same request object goes to ApiManager.Load and is then returned, so
		// the caller keeps a handle on what was sent.
		final UpdateOne updateOne = get(context, parent, method, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

}
