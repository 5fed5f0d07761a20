/*
 * Builds and dispatches a CGroupPay request with an id string and a numeric type. get stores
 * method, context and parent on this instance, and load runs get and then calls ApiManager.Load
 * with those stored values.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiCGroupPay extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, final String method,
			final String id, final Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// type is a Double and is converted with Util.number2String before it goes into the pair
		// array, while id goes in as given.
		final UpdateOne updateOne = new UpdateOne(
				"CGroupPay", 
				new String[][]{ 
				{"id",id},
				{"type",Util.number2String(type)}
				 });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, final String method,
			final String id, final Double type) {
		final UpdateOne updateOne = get(context, parent, method, id, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	
	public ApiCGroupPay set(final String id, final Double type) {
		get(null, null, null, id, type);
		return this;
	}

}
