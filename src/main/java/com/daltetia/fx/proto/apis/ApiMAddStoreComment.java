/*
 * Builds the "MAddStoreComment" request, sending id (from mid), type, content and, in the first
 * overload, imgs. Each get records method, context and owner on this object, packs the name/value
 * pairs into an UpdateOne and passes it through initUpdateOne. load calls get and then hands the
 * single request to ApiManager.Load.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMAddStoreComment extends ApiUpdate {

	/**
	 * The pairs are name then value; the three-argument overload below sends the same names minus
	 * imgs, so the key is omitted rather than sent empty.
	 */
	public UpdateOne get(Context cxt, Object onwer, String method,
			String mid, String type, String content, String imgs) {
		setMethod(method);
		setContext(cxt);
		setParent(onwer);
		String[][] ps = {
				{ "id", mid },
				{ "type", type },
				{ "content", content },
				{ "imgs", imgs }
			};
		UpdateOne updateOne = new UpdateOne("MAddStoreComment", ps);
		return initUpdateOne(updateOne);
	}

	/**
	 * Must call get first: ApiManager.Load reads getContext() and getParent(), which only hold
	 * this call's values after get has stored them.
	 */
	public UpdateOne load(Context cxt, Object onwer, String method,
			String mid, String type, String content, String imgs) {
		UpdateOne updateOne = get(cxt, onwer, method, mid, type ,content, imgs);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ updateOne });
		return updateOne;
	}

	/**
	 * Calls get with null context, owner and method, which overwrites any values stored earlier;
	 * the built UpdateOne is discarded and this is returned for chaining.
	 */
	public ApiMAddStoreComment set(String mid, String type, String content, String imgs) {
		get(null, null, null, mid, type, content, imgs);
		return this;
	}
	
	public UpdateOne get(Context cxt, Object onwer, String method,
			String mid, String type, String content) {
		setMethod(method);
		setContext(cxt);
		setParent(onwer);
		String[][] ps = {
				{ "id", mid },
				{ "type", type },
				{ "content", content }
			};
		UpdateOne updateOne = new UpdateOne("MAddStoreComment", ps);
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context cxt, Object onwer, String method,
			String mid, String type, String content) {
		UpdateOne updateOne = get(cxt, onwer, method, mid, type ,content);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ updateOne });
		return updateOne;
	}

	/**
	 * Same as the four-argument set but without imgs; context, owner and method are again reset to
	 * null.
	 */
	public ApiMAddStoreComment set(String mid, String type, String content) {
		get(null, null, null, mid, type, content);
		return this;
	}


}
