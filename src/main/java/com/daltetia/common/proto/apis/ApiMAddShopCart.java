/*
 * Turns four Strings into the named fields of an "MAddShopCart" request. get builds it, and load
 * builds it through get and then submits it to ApiManager.Load, both returning the same UpdateOne.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Builds and sends the "MAddShopCart" request. get stores method, context and parent on this
 * instance before building it.
 */
public class ApiMAddShopCart extends ApiUpdate {

	/**
	 * Values go in unconverted, in the order goodsId, num, snInfo, snId. For example, goodsId "12"
	 * and num "3" give the pairs {"goodsId","12"} and {"num","3"}. A null argument stays null
	 * inside its pair.
	 */
	public UpdateOne get(Context context, Object parent, final String method,
			final String goodsId,
			final String num,
			final String snInfo,
			final String snId) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		final UpdateOne updateOne = new UpdateOne(
				"MAddShopCart", 
				new String[][]{ 
				{"goodsId",goodsId},
				{"num",num},
				{"snInfo",snInfo},
				{"snId",snId}
				 });
		return initUpdateOne(updateOne);
	}

	/**
	 * Forwards all four values to get in the same order, then reads back the stored context and
	 * parent for ApiManager.Load.
	 */
	public UpdateOne load(Context context, Object parent, final String method,
			final String goodsId,
			final String num,
			final String snInfo,
			final String snId) {
		final UpdateOne updateOne = get(context, parent, method, goodsId, num, snInfo, snId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

}
