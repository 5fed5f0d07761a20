/*
 * Prepares the MAddLog request, which carries no name-value parameters and passes the given log
 * object as an extra UpdateOne constructor argument. get, load and set follow the same order as
 * the other request classes: get sets method, context and parent, load forwards the result to
 * ApiManager.Load, and set passes nulls and returns this.
 */
package com.daltetia.erkang.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/** 日志存储 */
public class ApiMAddLog extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method,
			Object log) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne result = null;
		// The empty pair array means no named parameters; log is handed on as it is, with no
		// conversion to text here.
		result = new UpdateOne(
				"MAddLog", 
				new String[][]
				{}, 
				log
		);
		return initUpdateOne(result);
	}
 
	public UpdateOne load(Context context, Object parent, String method,
			Object log) {
		UpdateOne result = null;
		result = get(context, parent, method, log);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { result });
		return result;
	}

	public ApiMAddLog set(Object log) {
		get(null, null, null, log);
		return this;
	}

}
