/*
 * Builds an "MDelShopCart" request with one ids field. get prepares it, and load also submits it
 * through ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Sends "MDelShopCart" with the cart line ids as its only entry.
 */
public class ApiMDelShopCart extends ApiUpdate {

	/**
	 * ids is a single String inserted as is; nothing here splits, joins or checks it, so its
	 * format is set entirely by the caller.
	 */
	public UpdateOne get(Context context, Object parent, String method, String ids) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MDelShopCart", new String[][]{{"ids", ids}});
		return initUpdateOne(updateOne);
	}

	/**
	 * Runs get before reading the stored context and parent, then returns the UpdateOne it
	 * submitted.
	 */
	public UpdateOne load(Context context, Object parent, String method, String ids) {
		UpdateOne updateOne = get(context, parent, method, ids);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}
}
