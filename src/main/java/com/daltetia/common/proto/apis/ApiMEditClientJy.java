/*
 * Builds and sends an MEditClientJy request with ids and type. ids is a string passed as given,
 * and type is a Double converted by Util.number2String. get prepares the UpdateOne through
 * initUpdateOne, load also submits it with ApiManager.Load, and set prepares it with null context,
 * parent and method and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMEditClientJy extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String ids, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateone = new UpdateOne("MEditClientJy", new String[][]{{"ids", ids} ,{"type", Util.number2String(type)}});
		return initUpdateOne(updateone);
	}
	
	public UpdateOne load(Context context, Object parent, String method,String ids, Double type) {
		UpdateOne updateone = get(context, parent, method, ids, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateone});
		return updateone;
	}
	
	public ApiMEditClientJy set(String ids, Double type) {
		get(null, null, null, ids, type);
		return this;
	}
}
