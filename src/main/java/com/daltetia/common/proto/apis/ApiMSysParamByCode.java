/*
 * Builds the "MSysParamByCode" request for one code and can send it. get stores method, context
 * and parent before building the request. load calls get and then sends the result with those
 * stored values.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Sends "MSysParamByCode" with one code entry.
 */
public class ApiMSysParamByCode extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String code) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MSysParamByCode", new String[][]{{"code", code}});
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, String code) {
		UpdateOne updateOne = get(context, parent, method, code);
		// Reads the context and parent stored by get just above, so these two calls must stay in
		// this order.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}
}
