/*
 * Wraps the parameterless "MCardList" request for the framework; get returns the UpdateOne
 * prepared by initUpdateOne.
 */
package com.daltetia.erkang.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Builds and sends the "MCardList" request. get stores method, context and parent on this
 * instance before building it.
 */
public class ApiMCardList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, final String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		final UpdateOne updateOne = new UpdateOne(
				"MCardList", 
				new String[][]{ 
				
				 });
		return initUpdateOne(updateOne);
	}
	
	/**
	 * Runs get with null context, parent and method, then returns this instance for chaining.
	 */
	public ApiMCardList set() {
		get(null, null, null);
		return this;
	}

}
