/*
 * Builds and sends MClientMyList requests, either with type and cateCode or with type only. The
 * type-only form sends no cateCode pair at all. type passes through Util.number2String, and
 * cateCode goes in as given. get prepares the UpdateOne via initUpdateOne, load submits it through
 * ApiManager.Load as a one-element batch, and set prepares it and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMClientMyList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, Double type, String cateCode) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateone = new UpdateOne("MClientMyList", new String[][]{{"type", Util.number2String(type)} ,{"cateCode", cateCode}});
		return initUpdateOne(updateone);
	}
	
	public UpdateOne load(Context context, Object parent, String method,Double type, String cateCode) {
		UpdateOne updateone = get(context, parent, method, type, cateCode);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateone});
		return updateone;
	}
	
	public ApiMClientMyList set(Double type, String cateCode) {
		get(null, null, null, type, cateCode);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String method, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateone = new UpdateOne("MClientMyList", new String[][]{{"type", Util.number2String(type)}});
		return initUpdateOne(updateone);
	}
	
	public UpdateOne load(Context context, Object parent, String method,Double type) {
		UpdateOne updateone = get(context, parent, method, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateone});
		return updateone;
	}
	
	/**
	 * Returns this rather than the UpdateOne so calls can be chained. It passes null method,
	 * context and parent to the setters, in place of whatever an earlier get or load supplied.
	 */
	public ApiMClientMyList set(Double type) {
		get(null, null, null, type);
		return this;
	}
}
