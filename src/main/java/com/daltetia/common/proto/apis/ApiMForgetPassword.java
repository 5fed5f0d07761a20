/*
 * Builds an "MForgetPassword" request from four Strings. get prepares it, and load also submits it
 * through ApiManager.Load, returning the same UpdateOne.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Builds "MForgetPassword" with phone, code, password and device.
 */
public class ApiMForgetPassword extends ApiUpdate {

	/**
	 * phone, code, password and device become four pairs in argument order with no conversion or
	 * check, so an empty or null value reaches UpdateOne as given. Because all four are Strings,
	 * swapped arguments still compile.
	 */
	public UpdateOne get(Context context, Object parent, String method,
			String phone, String code, String password, String device) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MForgetPassword", new String[][]{
				{"phone", phone}, {"code", code}, {"password", password}, {"device", device}});
		return initUpdateOne(updateOne);
	}

	/**
	 * Forwards the four values to get in order, then submits using the context and parent that get
	 * stored.
	 */
	public UpdateOne load(Context context, Object parent, String method,
			String phone, String code, String password, String device) {
		UpdateOne updateOne = get(context, parent, method, phone, code, password, device);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}
}
