/*
 * Builds and dispatches CGroupList requests with numeric type and source, plus an optional
 * keyword. Each get records method, context and parent on this instance, converts the Double
 * values to text and wraps the pairs. Each load runs the matching get and then hands the request
 * to ApiManager.Load. The set methods fill in parameters with nulls for the three stored values
 * and return this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiCGroupList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, final String method,
			final Double type, final Double source, final String keyword) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		final UpdateOne updateOne = new UpdateOne(
				"CGroupList", 
				new String[][]{ 
				{"type",Util.number2String(type)},
				{"source",Util.number2String(source)},
				{"keyword",keyword}
				 });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, final String method,
			final Double type, final Double source, final String keyword) {
		final UpdateOne updateOne = get(context, parent, method, type, source,
				keyword);
		// Context and parent come back from what get stored, so this call must follow get.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	
	public ApiCGroupList set(final Double type, final Double source, final String keyword) {
		get(null, null, null, type, source, keyword);
		return this;
	}

	/**
	 * This form sends only type and source and leaves the keyword pair out rather than sending it
	 * with a null value.
	 */
	public UpdateOne get(Context context, Object parent, final String method,
			final Double type, final Double source) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		final UpdateOne updateOne = new UpdateOne(
				"CGroupList", 
				new String[][]{ 
				{"type",Util.number2String(type)},
				{"source",Util.number2String(source)}
				 });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, final String method,
			final Double type, final Double source) {
		final UpdateOne updateOne = get(context, parent, method, type, source);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	
	/**
	 * Returns this for chaining; the UpdateOne that get builds is not kept.
	 */
	public ApiCGroupList set(final Double type, final Double source) {
		get(null, null, null, type, source);
		return this;
	}

}
