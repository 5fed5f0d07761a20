/*
 * Builds the "MNotify" request with one id field. load runs get, which stores context, parent and
 * method, and then submits the request through ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Builds and sends the "MNotify" request. get stores method, context and parent on this
 * instance before building it.
 */
public class ApiMNotify extends ApiUpdate {

	/**
	 * id goes into its pair unchanged; a null or empty id is not caught here.
	 */
	public UpdateOne get(Context context, Object parent, final String method,
			final String id) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		final UpdateOne updateOne = new UpdateOne(
				"MNotify", 
				new String[][]{ 
				{"id",id}
				 });
		return initUpdateOne(updateOne);
	}

	/**
	 * Forwards id to get, then reads back the stored context and parent for ApiManager.Load and
	 * returns the same UpdateOne.
	 */
	public UpdateOne load(Context context, Object parent, final String method,
			final String id) {
		final UpdateOne updateOne = get(context, parent, method, id);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

}
