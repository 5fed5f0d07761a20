/*
 * Builds and sends an MAddStoreCate request with name, sortOrder and type. sortOrder and type are
 * Double values turned into strings by Util.number2String before they go into the key-value pairs,
 * while name goes in as given. get prepares the request through initUpdateOne, load also hands it
 * to ApiManager.Load, and set prepares it with null context, parent and method and returns this
 * for chaining.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMAddStoreCate extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String name, Double sortOrder, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateone = new UpdateOne("MAddStoreCate", new String[][]{{"name", name} ,{"sortOrder", Util.number2String(sortOrder)} ,{"type", Util.number2String(type)}});
		return initUpdateOne(updateone);
	}
	
	public UpdateOne load(Context context, Object parent, String method,String name, Double sortOrder, Double type) {
		UpdateOne updateone = get(context, parent, method, name, sortOrder, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateone});
		return updateone;
	}
	
	public ApiMAddStoreCate set(String name, Double sortOrder, Double type) {
		get(null, null, null, name, sortOrder, type);
		return this;
	}
}
