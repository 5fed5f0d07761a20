/*
 * Builds requests for the MStoreMuyinList service, with id plus cateCode or with id only. Each get
 * saves msg, context and tag through the inherited setters, then hands an UpdateOne holding the
 * key/value pairs to initUpdateOne. Each load calls get and passes the result to ApiManager.Load,
 * and each set calls get with null context, tag and msg and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMStoreMuyinList extends ApiUpdate {
	public UpdateOne get(Context context, Object tag, String msg, String id,
			String cateCode) {
		setMethod(msg);
		setContext(context);
		setParent(tag);
		UpdateOne api = new UpdateOne("MStoreMuyinList", new String[][] {
				{ "id", id }, { "cateCode", cateCode } });
		return initUpdateOne(api);
	}

	public UpdateOne load(Context context, Object tag, String msg, String id,
			String cateCode) {
		UpdateOne api = get(context, tag, msg, id, cateCode);
		// Relies on get having stored context and tag, since these getters read them back.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { api });
		return api;
	}

	public ApiMStoreMuyinList set(String id, String cateCode) {
		get(null, null, null, id, cateCode);
		return this;
	}

	public UpdateOne get(Context context, Object tag, String msg, String id) {
		setMethod(msg);
		setContext(context);
		setParent(tag);
		// Only the id key is sent here; cateCode is absent rather than empty.
		UpdateOne api = new UpdateOne("MStoreMuyinList",
				new String[][] { { "id", id } });
		return initUpdateOne(api);
	}

	public UpdateOne load(Context context, Object tag, String msg, String id) {
		UpdateOne api = get(context, tag, msg, id);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { api });
		return api;
	}

	public ApiMStoreMuyinList set(String id) {
		get(null, null, null, id);
		return this;
	}
}
