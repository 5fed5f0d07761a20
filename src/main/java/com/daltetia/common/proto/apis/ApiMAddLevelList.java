/*
 * Builds MAddLevelList requests in two forms: one with a single id pair and one with no
 * parameters. Each get stores method, context and parent through the inherited setters, then
 * returns the UpdateOne that initUpdateOne gives back. load also submits that request through
 * ApiManager.Load, and set only prepares it and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMAddLevelList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String id) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateone = new UpdateOne("MAddLevelList", new String[][]{{"id", id}});
		return initUpdateOne(updateone);
	}
	
	public UpdateOne load(Context context, Object parent, String method,String id) {
		UpdateOne updateone = get(context, parent, method, id);
		// Runs after get has called setContext and setParent, so the context and parent read back
		// here are stored before the request, wrapped in a one-element array, is submitted.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateone});
		return updateone;
	}
	
	public ApiMAddLevelList set(String id) {
		get(null, null, null, id);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateone = new UpdateOne("MAddLevelList", new String[][]{});
		return initUpdateOne(updateone);
	}
	
	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne updateone = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateone});
		return updateone;
	}
	
	public ApiMAddLevelList set() {
		get(null, null, null);
		return this;
	}
}
