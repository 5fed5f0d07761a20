/*
 * Prepares the MCloseWenzheng request with the mid argument sent under the key id. get sets
 * method, context and parent, load forwards the result to ApiManager.Load, and set passes nulls
 * for those three and returns this.
 */
package com.daltetia.erkang.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/** 关闭问证 */
public class ApiMCloseWenzheng extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method,
			String mid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne result = null;
		result = new UpdateOne("MCloseWenzheng", new String[][]
				{ 
					{ "id", mid } 
				}
		);
		return initUpdateOne(result);
	}
 
	public UpdateOne load(Context context, Object parent, String method,
			String mid) {
		UpdateOne result = null;
		result = get(context, parent, method, mid);
		// Runs after get so that the getters return the context and parent just stored.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { result });
		return result;
	}

	public ApiMCloseWenzheng set(String mid) {
		get(null, null, null, mid);
		return this;
	}

}
