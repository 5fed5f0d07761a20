/*
 * Prepares the "MShopCartList" request, which takes no parameters. Only get exists here, so
 * sending it is up to the caller.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Builds and sends the "MShopCartList" request, which carries no parameters.
 */
public class ApiMShopCartList extends ApiUpdate {

	/**
	 * Stores method, context and parent, then returns the request after initUpdateOne without
	 * sending it.
	 */
	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MShopCartList", new String[][]{});
		return initUpdateOne(updateOne);
	}
}
