/*
 * Prepares the "MGetGoodsCodeList" request with one id field. There is no load; set builds the
 * request without a context or parent.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Builds and sends the "MGetGoodsCodeList" request. get stores method, context and parent on this
 * instance before building it.
 */
public class ApiMGetGoodsCodeList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, final String method,
			final String id) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		final UpdateOne updateOne = new UpdateOne(
				"MGetGoodsCodeList", 
				new String[][]{ 
				{"id",id}
				 });
		return initUpdateOne(updateOne);
	}
	
	/**
	 * Calls get with null context, parent and method, ignores the returned UpdateOne, and returns
	 * this so calls can be chained.
	 */
	public ApiMGetGoodsCodeList set(final String id) {
		get(null, null, null, id);
		return this;
	}

}
