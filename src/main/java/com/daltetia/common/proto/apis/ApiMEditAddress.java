/*
 * Builds and sends MEditAddress requests in two forms. The longer form sends area, address, phone,
 * name, zipCode, id and isDefault, and the shorter form drops zipCode and id. isDefault is a
 * Double converted by Util.number2String, and every other value is a string placed as given. get
 * prepares the UpdateOne through initUpdateOne, load also submits it with ApiManager.Load, and set
 * prepares it with null context, parent and method and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMEditAddress extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String area, String address, String phone, String name, String zipCode, String id, Double isDefault) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateone = new UpdateOne("MEditAddress", new String[][]{{"area", area} ,{"address", address} ,{"phone", phone} ,{"name", name} ,{"zipCode", zipCode} ,{"id", id} ,{"isDefault", Util.number2String(isDefault)}});
		return initUpdateOne(updateone);
	}
	
	/**
	 * Argument order must match get. Swapping area and address compiles because both are strings,
	 * but it sends each value under the other key.
	 */
	public UpdateOne load(Context context, Object parent, String method,String area, String address, String phone, String name, String zipCode, String id, Double isDefault) {
		UpdateOne updateone = get(context, parent, method, area, address, phone, name, zipCode, id, isDefault);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateone});
		return updateone;
	}
	
	public ApiMEditAddress set(String area, String address, String phone, String name, String zipCode, String id, Double isDefault) {
		get(null, null, null, area, address, phone, name, zipCode, id, isDefault);
		return this;
	}

	/**
	 * Leaves out zipCode and id, so the request carries no pairs for them, and isDefault stays the
	 * last pair in both forms.
	 */
	public UpdateOne get(Context context, Object parent, String method, String area, String address, String phone, String name, Double isDefault) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateone = new UpdateOne("MEditAddress", new String[][]{{"area", area} ,{"address", address} ,{"phone", phone} ,{"name", name} ,{"isDefault", Util.number2String(isDefault)}});
		return initUpdateOne(updateone);
	}
	
	public UpdateOne load(Context context, Object parent, String method,String area, String address, String phone, String name, Double isDefault) {
		UpdateOne updateone = get(context, parent, method, area, address, phone, name, isDefault);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateone});
		return updateone;
	}
	
	public ApiMEditAddress set(String area, String address, String phone, String name, Double isDefault) {
		get(null, null, null, area, address, phone, name, isDefault);
		return this;
	}
}
