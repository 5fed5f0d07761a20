/*
 * Prepares the "MSysParams" request, which has no parameters. load builds it through get and sends
 * it right away.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Builds and sends the "MSysParams" request, which carries no parameters.
 */
public class ApiMSysParams extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MSysParams", new String[][]{});
		return initUpdateOne(updateOne);
	}

	/**
	 * get has to run before ApiManager.Load, because the send reads the context and parent that
	 * get stores on this instance.
	 */
	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne updateOne = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}
}
