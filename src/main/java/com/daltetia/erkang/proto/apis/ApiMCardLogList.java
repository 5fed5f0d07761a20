/*
 * Prepares the MCardLogList request with one parameter, the mid argument sent under the key id.
 * get sets method, context and parent and returns the request through initUpdateOne, load sends it
 * with ApiManager.Load, and set passes nulls and returns this.
 */
package com.daltetia.erkang.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/** 卡记录列表 */
public class ApiMCardLogList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method,
			String mid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne result = null;
		result = new UpdateOne("MCardLogList", new String[][]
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
		// Needs the context and parent that get stored just before.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { result });
		return result;
	}

	public ApiMCardLogList set(String mid) {
		get(null, null, null, mid);
		return this;
	}

}
