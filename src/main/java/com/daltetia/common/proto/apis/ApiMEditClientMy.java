/*
 * Builds and sends an MEditClientMy request with an ids string and a type Double that
 * Util.number2String turns into text. get stores method, context and parent and returns the
 * initUpdateOne result. load follows get with ApiManager.Load, and set runs get without context,
 * parent or method and returns this for chaining.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMEditClientMy extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String ids, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateone = new UpdateOne("MEditClientMy", new String[][]{{"ids", ids} ,{"type", Util.number2String(type)}});
		return initUpdateOne(updateone);
	}
	
	public UpdateOne load(Context context, Object parent, String method,String ids, Double type) {
		UpdateOne updateone = get(context, parent, method, ids, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateone});
		return updateone;
	}
	
	public ApiMEditClientMy set(String ids, Double type) {
		get(null, null, null, ids, type);
		return this;
	}
}
