/*
 * Builds and dispatches CChatUserInfo requests, either with an id parameter or with an empty
 * parameter list. get saves method, context and parent on this instance before wrapping the pairs.
 * load relies on those saved values when it calls ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiCChatUserInfo extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, final String method,
			final String id) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		final UpdateOne updateOne = new UpdateOne(
				"CChatUserInfo", 
				new String[][]{ 
				{"id",id}
				 });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, final String method,
			final String id) {
		final UpdateOne updateOne = get(context, parent, method, id);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	
	/**
	 * Passes null for method, context and parent, so a later load supplies its own.
	 */
	public ApiCChatUserInfo set(final String id) {
		get(null, null, null, id);
		return this;
	}

	/**
	 * Empty parameter array: no id pair is sent in this form.
	 */
	public UpdateOne get(Context context, Object parent, final String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		final UpdateOne updateOne = new UpdateOne(
				"CChatUserInfo", 
				new String[][]{ 
				 });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, final String method) {
		final UpdateOne updateOne = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	
	public ApiCChatUserInfo set() {
		get(null, null, null);
		return this;
	}

}
