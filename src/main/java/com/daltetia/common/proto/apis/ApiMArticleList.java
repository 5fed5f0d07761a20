/*
 * Builds and sends MArticleList requests in two overloads: with location and restraint, or with
 * location alone. The second form leaves the restraint pair out instead of sending it empty.
 * location is a Double converted by Util.number2String. get prepares the UpdateOne through
 * initUpdateOne, load also passes it to ApiManager.Load, and set prepares it without context,
 * parent or method and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMArticleList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, Double location, String restraint) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateone = new UpdateOne("MArticleList", new String[][]{{"location", Util.number2String(location)} ,{"restraint", restraint}});
		return initUpdateOne(updateone);
	}
	
	public UpdateOne load(Context context, Object parent, String method,Double location, String restraint) {
		UpdateOne updateone = get(context, parent, method, location, restraint);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateone});
		return updateone;
	}
	
	/**
	 * Chaining form that ignores the UpdateOne returned by get, so a caller who needs the request
	 * object must call get or load instead.
	 */
	public ApiMArticleList set(Double location, String restraint) {
		get(null, null, null, location, restraint);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String method, Double location) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateone = new UpdateOne("MArticleList", new String[][]{{"location", Util.number2String(location)}});
		return initUpdateOne(updateone);
	}
	
	public UpdateOne load(Context context, Object parent, String method,Double location) {
		UpdateOne updateone = get(context, parent, method, location);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateone});
		return updateone;
	}
	
	public ApiMArticleList set(Double location) {
		get(null, null, null, location);
		return this;
	}
}
