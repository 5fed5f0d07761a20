/*
 * Prepares the MAddWarning request with userId and num as text parameters. get sets method,
 * context and parent before building the request, load passes it to ApiManager.Load, and set calls
 * get with nulls and returns this.
 */
package com.daltetia.erkang.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/** 用户预警操作 */
public class ApiMAddWarning extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method,
			String userId, String num) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne result = null;
		result = new UpdateOne("MAddWarning", new String[][]
				{ 
					{ "userId", userId }, 
					{ "num", num } 
				}
		);
		return initUpdateOne(result);
	}
 
	public UpdateOne load(Context context, Object parent, String method,
			String userId, String num) {
		UpdateOne result = null;
		result = get(context, parent, method, userId, num);
		// Uses the context and parent that get just stored, so the two calls must stay in this
		// order.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { result });
		return result;
	}

	public ApiMAddWarning set(String userId, String num) {
		get(null, null, null, userId, num);
		return this;
	}

}
