/*
 * Builds and sends an MClientCodeVerify request whose only parameter is code. get stores method,
 * context and parent and returns the UpdateOne from initUpdateOne. load runs get and then submits
 * that one request through ApiManager.Load, and set runs get with null context, parent and method
 * and returns this for chaining.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMClientCodeVerify extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String code) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateone = new UpdateOne("MClientCodeVerify", new String[][]{{"code", code}});
		return initUpdateOne(updateone);
	}
	
	public UpdateOne load(Context context, Object parent, String method,String code) {
		UpdateOne updateone = get(context, parent, method, code);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateone});
		return updateone;
	}
	
	public ApiMClientCodeVerify set(String code) {
		get(null, null, null, code);
		return this;
	}
}
