/*
 * Builds requests for the MStoreJiaoyuList service, with id and cateCode or with id alone. Each
 * get stores msg, context and tag through the inherited setters, wraps the parameter pairs in an
 * UpdateOne and passes it to initUpdateOne. Each load runs get and hands the result to
 * ApiManager.Load, and each set runs get with null context, tag and msg, then returns this for
 * chaining.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMStoreJiaoyuList extends ApiUpdate {
	public UpdateOne get(Context context, Object tag, String msg, String id,
			String cateCode) {
		setMethod(msg);
		setContext(context);
		setParent(tag);
		UpdateOne api = new UpdateOne("MStoreJiaoyuList", new String[][] {
				{ "id", id }, { "cateCode", cateCode } });
		return initUpdateOne(api);
	}

	public UpdateOne load(Context context, Object tag, String msg, String id,
			String cateCode) {
		UpdateOne api = get(context, tag, msg, id, cateCode);
		// Context and parent are read back from what get just stored, so get has to run before
		// these getters.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { api });
		return api;
	}

	public ApiMStoreJiaoyuList set(String id, String cateCode) {
		get(null, null, null, id, cateCode);
		return this;
	}

	public UpdateOne get(Context context, Object tag, String msg, String id) {
		setMethod(msg);
		setContext(context);
		setParent(tag);
		// Unlike the two-argument overload, no cateCode key is sent at all, rather than an empty
		// one.
		UpdateOne api = new UpdateOne("MStoreJiaoyuList",
				new String[][] { { "id", id } });
		return initUpdateOne(api);
	}

	public UpdateOne load(Context context, Object tag, String msg, String id) {
		UpdateOne api = get(context, tag, msg, id);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { api });
		return api;
	}

	public ApiMStoreJiaoyuList set(String id) {
		get(null, null, null, id);
		return this;
	}
}
