/*
 * Builds MVoiceList requests, with an id or with no parameters. Each get records msg, context and
 * tag via the inherited setters and passes an UpdateOne to initUpdateOne. Each load then sends it
 * with ApiManager.Load, and each set runs get with null context, tag and msg and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMVoiceList extends ApiUpdate {
	public UpdateOne get(Context context, Object tag, String msg, String id) {
		setMethod(msg);
		setContext(context);
		setParent(tag);
		UpdateOne api = new UpdateOne("MVoiceList",
				new String[][] { { "id", id } });
		return initUpdateOne(api);
	}

	public UpdateOne load(Context context, Object tag, String msg, String id) {
		UpdateOne api = get(context, tag, msg, id);
		// The getters read back what get stored, so get has to run first.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { api });
		return api;
	}

	public ApiMVoiceList set(String id) {
		get(null, null, null, id);
		return this;
	}

	public UpdateOne get(Context context, Object tag, String msg) {
		setMethod(msg);
		setContext(context);
		setParent(tag);
		// An empty parameter array sends MVoiceList with no keys, while the id overload includes
		// an id key even when its value is null.
		UpdateOne api = new UpdateOne("MVoiceList", new String[][] {});
		return initUpdateOne(api);
	}

	public UpdateOne load(Context context, Object tag, String msg) {
		UpdateOne api = get(context, tag, msg);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { api });
		return api;
	}

	public ApiMVoiceList set() {
		get(null, null, null);
		return this;
	}
}
