/*
 * Builds the "MOrderInfo" request for one order id, and can send it at once. get records method,
 * context and parent on this instance before wrapping the id. load calls get first, then passes
 * the request to ApiManager.Load with the stored context and parent.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Sends "MOrderInfo" with the order id as its only entry.
 */
public class ApiMOrderInfo extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String id) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MOrderInfo", new String[][]{{"id", id}});
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, String id) {
		UpdateOne updateOne = get(context, parent, method, id);
		// getContext and getParent return what get just stored, so the send uses the caller's
		// arguments.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}
}
