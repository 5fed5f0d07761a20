/*
 * Builds and dispatches a CFriendAddEdit request with a target string and a numeric type. get
 * stores method, context and parent on this instance, and load calls get and then ApiManager.Load
 * with those stored values.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiCFriendAddEdit extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, final String method,
			final String target, final Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// type is a Double, so it is turned into text with Util.number2String before it goes into
		// the string pair array.
		final UpdateOne updateOne = new UpdateOne(
				"CFriendAddEdit", 
				new String[][]{ 
				{"target",target},
				{"type",Util.number2String(type)}
				 });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, final String method,
			final String target, final Double type) {
		final UpdateOne updateOne = get(context, parent, method, target, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	
	public ApiCFriendAddEdit set(final String target, final Double type) {
		get(null, null, null, target, type);
		return this;
	}

}
