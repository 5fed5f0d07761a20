/*
 * Builds an "MEditShopCartSn" request from two Strings. get prepares it, and load also passes it
 * to ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Builds "MEditShopCartSn" with id and sns.
 */
public class ApiMEditShopCartSn extends ApiUpdate {

	/**
	 * id and sns both go in unchanged, in that order; nothing here splits, joins or checks sns,
	 * and a null stays null in its pair.
	 */
	public UpdateOne get(Context context, Object parent, String method, String id, String sns) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MEditShopCartSn", new String[][]{
				{"id", id}, {"sns", sns}});
		return initUpdateOne(updateOne);
	}

	/**
	 * Runs get first so that getContext and getParent return the values it just stored, then
	 * returns the submitted UpdateOne.
	 */
	public UpdateOne load(Context context, Object parent, String method,
			String id, String sns) {
		UpdateOne updateOne = get(context, parent, method, id, sns);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}
}
