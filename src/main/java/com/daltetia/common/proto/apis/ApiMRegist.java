/*
 * Builds the "MRegist" request from six string entries and can send it at once. get stores method,
 * context and parent before building. load depends on that order, because it reads getContext and
 * getParent after get returns.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Builds "MRegist" with phone, code, password, device, inviteCode and cid.
 */
public class ApiMRegist extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method,
			String phone, String code, String password, String device, String inviteCode,
			String cid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// Entries follow the parameter order, and each value goes into the array as given. Nothing
		// is checked or trimmed here.
		UpdateOne updateOne = new UpdateOne("MRegist", new String[][]{
				{"phone", phone}, {"code", code}, {"password", password}, {"device", device},
				{"inviteCode", inviteCode}, {"cid", cid}});
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String phone, String code, String password, String device, String inviteCode,
			String cid) {
		UpdateOne updateOne = get(context, parent, method, phone, code, password, device,
				inviteCode, cid);
		// Sends a one-element batch made of the request get just built.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}
}
