/*
 * Builds the "MOauthLogin" request from five Strings. get prepares it, and load also submits it
 * through ApiManager.Load, returning the same UpdateOne.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Builds "MOauthLogin" with type, openId, token, device and cid.
 */
public class ApiMOauthLogin extends ApiUpdate {

	/**
	 * type, openId, token, device and cid become pairs in argument order with no conversion. type
	 * is a String here, so no Util.number2String step applies, and a null value stays null in its
	 * pair.
	 */
	public UpdateOne get(Context context, Object parent, String method,
			String type, String openId, String token, String device, String cid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MOauthLogin", new String[][]{
				{"type", type}, {"openId", openId}, {"token", token}, {"device", device},
				{"cid", cid}});
		return initUpdateOne(updateOne);
	}

	/**
	 * Forwards all five values to get in order, then submits using the context and parent that get
	 * stored.
	 */
	public UpdateOne load(Context context, Object parent, String method,
			String type, String openId, String token, String device, String cid) {
		UpdateOne updateOne = get(context, parent, method, type, openId, token, device, cid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}
}
