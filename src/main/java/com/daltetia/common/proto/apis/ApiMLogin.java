/*
 * Builds the "MLogin" request from four Strings. get prepares it, and load also submits it through
 * ApiManager.Load, returning the same UpdateOne.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Builds "MLogin" with account, password, device and cid.
 */
public class ApiMLogin extends ApiUpdate {

	/**
	 * account, password, device and cid become pairs in argument order with no conversion or
	 * check. Since all are Strings, swapping two at a call site still compiles but fills the wrong
	 * fields.
	 */
	public UpdateOne get(Context context, Object parent, String method,
			String account, String password, String device, String cid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MLogin", new String[][]{
				{"account", account}, {"password", password}, {"device", device},
				{"cid", cid}});
		return initUpdateOne(updateOne);
	}

	/**
	 * Forwards the four values to get in order, then submits with the context and parent that get
	 * stored.
	 */
	public UpdateOne load(Context context, Object parent, String method,
			String account, String password, String device, String cid) {
		UpdateOne updateOne = get(context, parent, method, account, password, device, cid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}
}
