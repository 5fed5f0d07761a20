/*
 * Builds and sends an MEditStoreCate request with name, sortOrder and id, in that order. sortOrder
 * is a Double converted by Util.number2String, while name and id go in as given. get prepares the
 * UpdateOne through initUpdateOne, load also submits it with ApiManager.Load, and set prepares it
 * with null context, parent and method and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMEditStoreCate extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String name, Double sortOrder, String id) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateone = new UpdateOne("MEditStoreCate", new String[][]{{"name", name} ,{"sortOrder", Util.number2String(sortOrder)} ,{"id", id}});
		return initUpdateOne(updateone);
	}
	
	public UpdateOne load(Context context, Object parent, String method,String name, Double sortOrder, String id) {
		UpdateOne updateone = get(context, parent, method, name, sortOrder, id);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateone});
		return updateone;
	}
	
	public ApiMEditStoreCate set(String name, Double sortOrder, String id) {
		get(null, null, null, name, sortOrder, id);
		return this;
	}
}
