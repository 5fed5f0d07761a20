/*
 * Builds and sends an MGetStoreMobileMsg request with phone and type. phone is a string passed as
 * given, and type is a Double converted by Util.number2String. get stores method, context and
 * parent and returns the UpdateOne from initUpdateOne. load follows get with ApiManager.Load, and
 * set runs get with nulls for those three and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMGetStoreMobileMsg extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String phone, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateone = new UpdateOne("MGetStoreMobileMsg", new String[][]{{"phone", phone} ,{"type", Util.number2String(type)}});
		return initUpdateOne(updateone);
	}
	
	public UpdateOne load(Context context, Object parent, String method,String phone, Double type) {
		UpdateOne updateone = get(context, parent, method, phone, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateone});
		return updateone;
	}
	
	public ApiMGetStoreMobileMsg set(String phone, Double type) {
		get(null, null, null, phone, type);
		return this;
	}
}
