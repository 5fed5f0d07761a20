/*
 * Builds the "MGetMobileMsg" request from a phone number and a numeric type. get prepares it, and
 * load also passes it to ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 * Builds "MGetMobileMsg" with phone and type; type is a Double converted by Util.number2String.
 */
public class ApiMGetMobileMsg extends ApiUpdate {

	/**
	 * phone goes in unchanged, but type is a Double turned into text by Util.number2String, so
	 * callers pass a number, not a String.
	 */
	public UpdateOne get(Context context, Object parent, String method,
			String phone, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MGetMobileMsg", new String[][]{
				{"phone", phone}, {"type", Util.number2String(type)}});
		return initUpdateOne(updateOne);
	}

	/**
	 * Runs get before reading getContext and getParent, then submits that single UpdateOne and
	 * returns it.
	 */
	public UpdateOne load(Context context, Object parent, String method,
			String phone, Double type) {
		UpdateOne updateOne = get(context, parent, method, phone, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}
}
