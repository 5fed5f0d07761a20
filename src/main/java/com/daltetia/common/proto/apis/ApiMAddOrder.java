/*
 * Turns a caller-supplied body object into an "MAddOrder" request. get prepares it, and load adds
 * the submission through ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Sends "MAddOrder" with the order list as the request body and no key/value pairs.
 */
public class ApiMAddOrder extends ApiUpdate {

	/**
	 * list is an Object handed to UpdateOne as is, beside an empty field array, so the whole order
	 * travels in the body rather than as named pairs.
	 */
	public UpdateOne get(Context context, Object parent, String method, Object list) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MAddOrder", new String[][]{}, list);
		return initUpdateOne(updateOne);
	}

	/**
	 * Order matters here: get stores context and parent before getContext and getParent are read
	 * for ApiManager.Load.
	 */
	public UpdateOne load(Context context, Object parent, String method, Object list) {
		UpdateOne updateOne = get(context, parent, method, list);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}
}
