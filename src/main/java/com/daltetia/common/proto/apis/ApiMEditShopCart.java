/*
 * Builds an "MEditShopCart" request that names a cart line and a new quantity. get prepares it,
 * and load also submits it through ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 * Builds "MEditShopCart" with id and num; num is a Double converted by Util.number2String.
 */
public class ApiMEditShopCart extends ApiUpdate {

	/**
	 * num is a Double, unlike the String num of ApiMAddShopCart, so callers pass a number and its
	 * text comes from Util.number2String; id goes in as given.
	 */
	public UpdateOne get(Context context, Object parent, String method, String id, Double num) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MEditShopCart", new String[][]{
				{"id", id}, {"num", Util.number2String(num)}});
		return initUpdateOne(updateOne);
	}

	/**
	 * Delegates to get with id and num in the same order, then submits with the context and parent
	 * that get stored.
	 */
	public UpdateOne load(Context context, Object parent, String method,
			String id, Double num) {
		UpdateOne updateOne = get(context, parent, method, id, num);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}
}
