/*
 * Builds and sends MMedicalRecord requests, either with content, prescription, img, id and type or
 * with no parameters. type is the only Double and passes through Util.number2String, while the
 * other four are strings placed in the pairs in that order. get prepares the UpdateOne through
 * initUpdateOne, load also submits it with ApiManager.Load, and set prepares it and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMMedicalRecord extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String content, String prescription, String img, String id, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateone = new UpdateOne("MMedicalRecord", new String[][]{{"content", content} ,{"prescription", prescription} ,{"img", img} ,{"id", id} ,{"type", Util.number2String(type)}});
		return initUpdateOne(updateone);
	}
	
	public UpdateOne load(Context context, Object parent, String method,String content, String prescription, String img, String id, Double type) {
		UpdateOne updateone = get(context, parent, method, content, prescription, img, id, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateone});
		return updateone;
	}
	
	/**
	 * Ignores the UpdateOne that get builds and returns this, so it suits chained setup rather
	 * than callers that need the request object.
	 */
	public ApiMMedicalRecord set(String content, String prescription, String img, String id, Double type) {
		get(null, null, null, content, prescription, img, id, type);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The empty parameter array sends the request name alone, with none of the record fields.
		UpdateOne updateone = new UpdateOne("MMedicalRecord", new String[][]{});
		return initUpdateOne(updateone);
	}
	
	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne updateone = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateone});
		return updateone;
	}
	
	public ApiMMedicalRecord set() {
		get(null, null, null);
		return this;
	}
}
