/*
 * get stores method, context and parent and builds the request with one "type" pair; load then
 * passes that single request to ApiManager.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 * Sends "MStoreCategoryList" with type, a Double converted by Util.number2String.
 */
public class ApiMStoreCategoryList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The Double is not sent as it is: Util.number2String turns it into the string value of
		// the "type" pair.
		UpdateOne updateOne = new UpdateOne("MStoreCategoryList", new String[][]{
				{"type", Util.number2String(type)}});
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, Double type) {
		UpdateOne updateOne = get(context, parent, method, type);
		// getContext and getParent return what get stored, so the order of the two calls matters.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}
}
