/*
 * Builds and dispatches CGroupAdd requests, either with the full set of name, info, logo, ids and
 * id or with name alone. Each get records method, context and parent on this instance before
 * wrapping its pairs. Each load runs the matching get and hands the request to ApiManager.Load
 * using the stored context and parent. set prepares the parameters with nulls for those three and
 * returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiCGroupAdd extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, final String method,
			final String name, final String info, final String logo,
			final String ids, final String id) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// Pairs are listed in the same order as the arguments, and each value goes in as given,
		// null included.
		final UpdateOne updateOne = new UpdateOne(
				"CGroupAdd", 
				new String[][]{ 
				{"name",name},
				{"info",info},
				{"logo",logo},
				{"ids",ids},
				{"id",id}
				 });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, final String method,
			final String name, final String info, final String logo,
			final String ids, final String id) {
		// The context and parent passed here reach Load only through what get stores on the
		// instance.
		final UpdateOne updateOne = get(context, parent, method, name, info,
				logo, ids, id);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	
	public ApiCGroupAdd set(final String name, final String info,
			final String logo, final String ids, final String id) {
		get(null, null, null, name, info, logo, ids, id);
		return this;
	}

	/**
	 * This shorter form sends only the name pair, leaving info, logo, ids and id out entirely.
	 */
	public UpdateOne get(Context context, Object parent, final String method,
			final String name) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		final UpdateOne updateOne = new UpdateOne(
				"CGroupAdd", 
				new String[][]{ 
				{"name",name}
				 });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, final String method,
			final String name) {
		final UpdateOne updateOne = get(context, parent, method, name);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	
	/**
	 * Passes null for method, context and parent, then returns this.
	 */
	public ApiCGroupAdd set(final String name) {
		get(null, null, null, name);
		return this;
	}

}
