/*
 * Prepares the "MCommentList" request with a single id field. There is no load, only get and a set
 * method that chains.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Sends "MCommentList" with the goods id as its only entry.
 */
public class ApiMCommentList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String id) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MCommentList", new String[][]{{"id", id}});
		return initUpdateOne(updateOne);
	}

	/**
	 * Calls get with null context, parent and method so only the id field is kept; the built
	 * UpdateOne is discarded and this is returned.
	 */
	public ApiMCommentList set(String id) {
		get(null, null, null, id);
		return this;
	}
}
