/*
 * Builds and dispatches MAddLevel requests, either with id, money and discount or with no
 * parameters at all. Each get stores method, context and parent on this instance before wrapping
 * its pairs. Each load runs the matching get and then calls ApiManager.Load with those stored
 * values. The set methods pass nulls for the three and return this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMAddLevel extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, final String method,
			final String id, final Double money, final Double discount) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// money and discount are Doubles, so each one goes through Util.number2String before
		// joining id in the pair array.
		final UpdateOne updateOne = new UpdateOne(
				"MAddLevel", 
				new String[][]{ 
				{"id",id},
				{"money",Util.number2String(money)},
				{"discount",Util.number2String(discount)}
				 });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, final String method,
			final String id, final Double money, final Double discount) {
		// get must run before Load, since Load reads the context and parent that get stores.
		final UpdateOne updateOne = get(context, parent, method, id, money,
				discount);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	
	public ApiMAddLevel set(final String id, final Double money, final Double discount) {
		get(null, null, null, id, money, discount);
		return this;
	}

	/**
	 * This form passes an empty parameter array, so only the request name is carried.
	 */
	public UpdateOne get(Context context, Object parent, final String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		final UpdateOne updateOne = new UpdateOne(
				"MAddLevel", 
				new String[][]{ 
				 });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, final String method) {
		final UpdateOne updateOne = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	
	/**
	 * Passes null for method, context and parent and returns this for chaining.
	 */
	public ApiMAddLevel set() {
		get(null, null, null);
		return this;
	}

}
