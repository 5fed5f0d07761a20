/*
 * Builds and sends an MDelStoreCate request carrying a single id pair. get stores method, context
 * and parent before building the UpdateOne and returns what initUpdateOne gives back. load follows
 * get with ApiManager.Load, and set runs get with null context, parent and method and returns
 * this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMDelStoreCate extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String id) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateone = new UpdateOne("MDelStoreCate", new String[][]{{"id", id}});
		return initUpdateOne(updateone);
	}
	
	public UpdateOne load(Context context, Object parent, String method,String id) {
		UpdateOne updateone = get(context, parent, method, id);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateone});
		return updateone;
	}
	
	public ApiMDelStoreCate set(String id) {
		get(null, null, null, id);
		return this;
	}
}
