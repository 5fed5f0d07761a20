/*
 * Builds and sends MConsumption requests, either with storeStaff, balance and id or with no
 * parameters at all. balance is a Double converted by Util.number2String, and the other two are
 * strings passed as given, in the order storeStaff, balance, id. get prepares the UpdateOne, load
 * also submits it through ApiManager.Load, and set prepares it with null context, parent and
 * method and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMConsumption extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String storeStaff, Double balance, String id) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateone = new UpdateOne("MConsumption", new String[][]{{"storeStaff", storeStaff} ,{"balance", Util.number2String(balance)} ,{"id", id}});
		return initUpdateOne(updateone);
	}
	
	public UpdateOne load(Context context, Object parent, String method,String storeStaff, Double balance, String id) {
		UpdateOne updateone = get(context, parent, method, storeStaff, balance, id);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateone});
		return updateone;
	}
	
	public ApiMConsumption set(String storeStaff, Double balance, String id) {
		get(null, null, null, storeStaff, balance, id);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The empty array gives a request that carries only its name and no key-value pairs.
		UpdateOne updateone = new UpdateOne("MConsumption", new String[][]{});
		return initUpdateOne(updateone);
	}
	
	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne updateone = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateone});
		return updateone;
	}
	
	public ApiMConsumption set() {
		get(null, null, null);
		return this;
	}
}
