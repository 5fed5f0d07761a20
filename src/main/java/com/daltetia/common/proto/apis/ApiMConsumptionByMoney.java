/*
 * Builds and sends MConsumptionByMoney requests, either with six values or with none. The full
 * form sends id, sid, balance, goodName, info and img in that order. balance is the only Double
 * and is converted by Util.number2String, while the rest are strings placed as given. get prepares
 * the UpdateOne through initUpdateOne, load also submits it with ApiManager.Load, and set prepares
 * it and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMConsumptionByMoney extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String id, String sid, Double balance, String goodName, String info, String img) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateone = new UpdateOne("MConsumptionByMoney", new String[][]{{"id", id} ,{"sid", sid} ,{"balance", Util.number2String(balance)} ,{"goodName", goodName} ,{"info", info} ,{"img", img}});
		return initUpdateOne(updateone);
	}
	
	/**
	 * Arguments are forwarded to get in the same order. Because id and sid are both strings,
	 * swapping them compiles but sends each value under the other key.
	 */
	public UpdateOne load(Context context, Object parent, String method,String id, String sid, Double balance, String goodName, String info, String img) {
		UpdateOne updateone = get(context, parent, method, id, sid, balance, goodName, info, img);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateone});
		return updateone;
	}
	
	public ApiMConsumptionByMoney set(String id, String sid, Double balance, String goodName, String info, String img) {
		get(null, null, null, id, sid, balance, goodName, info, img);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// With an empty parameter array, only the request name is sent.
		UpdateOne updateone = new UpdateOne("MConsumptionByMoney", new String[][]{});
		return initUpdateOne(updateone);
	}
	
	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne updateone = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateone});
		return updateone;
	}
	
	public ApiMConsumptionByMoney set() {
		get(null, null, null);
		return this;
	}
}
