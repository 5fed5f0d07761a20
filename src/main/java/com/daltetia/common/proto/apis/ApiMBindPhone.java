/*
 * Builds and sends MBindPhone requests. The longer form sends phone, code, password, device and
 * cid, and the shorter form sends only phone, code and device, leaving out password and cid. Every
 * value is a string placed straight into the key-value pairs in that order. get prepares the
 * UpdateOne, load also submits it through ApiManager.Load, and set prepares it with null context,
 * parent and method and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMBindPhone extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String phone, String code, String password, String device, String cid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateone = new UpdateOne("MBindPhone", new String[][]{{"phone", phone} ,{"code", code} ,{"password", password} ,{"device", device} ,{"cid", cid}});
		return initUpdateOne(updateone);
	}
	
	public UpdateOne load(Context context, Object parent, String method,String phone, String code, String password, String device, String cid) {
		UpdateOne updateone = get(context, parent, method, phone, code, password, device, cid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateone});
		return updateone;
	}
	
	public ApiMBindPhone set(String phone, String code, String password, String device, String cid) {
		get(null, null, null, phone, code, password, device, cid);
		return this;
	}

	/**
	 * Both overloads take only strings, so argument count alone picks this one: passing three
	 * values after method selects the form without password and cid.
	 */
	public UpdateOne get(Context context, Object parent, String method, String phone, String code, String device) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateone = new UpdateOne("MBindPhone", new String[][]{{"phone", phone} ,{"code", code} ,{"device", device}});
		return initUpdateOne(updateone);
	}
	
	public UpdateOne load(Context context, Object parent, String method,String phone, String code, String device) {
		UpdateOne updateone = get(context, parent, method, phone, code, device);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateone});
		return updateone;
	}
	
	public ApiMBindPhone set(String phone, String code, String device) {
		get(null, null, null, phone, code, device);
		return this;
	}
}
