/*
 * Prepares the "MNotifyList" request with one type field. There is no load; set builds the request
 * with no context or parent and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Builds and sends the "MNotifyList" request. get stores method, context and parent on this
 * instance before building it.
 */
public class ApiMNotifyList extends ApiUpdate {

	/**
	 * Unlike the Double type in ApiMFocusList and ApiMGetMobileMsg, type here is a String and goes
	 * in without Util.number2String.
	 */
	public UpdateOne get(Context context, Object parent, final String method,
			final String type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		final UpdateOne updateOne = new UpdateOne(
				"MNotifyList", 
				new String[][]{ 
				{"type",type}
				 });
		return initUpdateOne(updateOne);
	}
	
	/**
	 * Calls get with null context, parent and method, ignores the returned UpdateOne, and returns
	 * this for chaining.
	 */
	public ApiMNotifyList set(final String type) {
		get(null, null, null, type);
		return this;
	}

}
