/*
 * Builds and sends MClientJyList requests, either with type and cateCode or with type alone, where
 * the shorter form leaves out the cateCode pair entirely. type is a Double turned into a string by
 * Util.number2String. get prepares the UpdateOne through initUpdateOne, load also submits it with
 * ApiManager.Load, and set prepares it with null context, parent and method and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMClientJyList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, Double type, String cateCode) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateone = new UpdateOne("MClientJyList", new String[][]{{"type", Util.number2String(type)} ,{"cateCode", cateCode}});
		return initUpdateOne(updateone);
	}
	
	public UpdateOne load(Context context, Object parent, String method,Double type, String cateCode) {
		UpdateOne updateone = get(context, parent, method, type, cateCode);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateone});
		return updateone;
	}
	
	public ApiMClientJyList set(Double type, String cateCode) {
		get(null, null, null, type, cateCode);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String method, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateone = new UpdateOne("MClientJyList", new String[][]{{"type", Util.number2String(type)}});
		return initUpdateOne(updateone);
	}
	
	public UpdateOne load(Context context, Object parent, String method,Double type) {
		UpdateOne updateone = get(context, parent, method, type);
		// Reads context and parent back through the getters after get has set them, and wraps the
		// single request in an array because Load takes UpdateOne[].
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateone});
		return updateone;
	}
	
	public ApiMClientJyList set(Double type) {
		get(null, null, null, type);
		return this;
	}
}
