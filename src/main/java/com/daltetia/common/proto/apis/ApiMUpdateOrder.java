/*
 * Builds the "MUpdateOrder" request from a numeric type and an order id. load sends it using the
 * context and parent that get stores on this instance.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 * Builds "MUpdateOrder" with type and id; type is a Double converted by Util.number2String.
 */
public class ApiMUpdateOrder extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method,
			Double type, String id) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MUpdateOrder", new String[][]{
				{"type", Util.number2String(type)}, {"id", id}});
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			Double type, String id) {
		// get runs first so that getContext and getParent on the next line return this call's
		// arguments.
		UpdateOne updateOne = get(context, parent, method, type, id);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}
}
