/*
 * Prepares the "CFriendApplyList" request with an empty field array, while set lets a caller build
 * it without a context or parent; nothing here passes it to ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Builds and sends the "CFriendApplyList" request. get stores method, context and parent on this
 * instance before building it.
 */
public class ApiCFriendApplyList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, final String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		final UpdateOne updateOne = new UpdateOne(
				"CFriendApplyList", 
				new String[][]{ 
				
				 });
		return initUpdateOne(updateOne);
	}
	
	/**
	 * Calls get with null context, parent and method, drops the UpdateOne that get returns, and
	 * returns this so calls can be chained.
	 */
	public ApiCFriendApplyList set() {
		get(null, null, null);
		return this;
	}

}
