/*
 * Prepares the MAddAppointment request with time, content, storeId and source parameters, with
 * source turned into text by Util.number2String. get stores method, context and parent on this
 * object, builds the UpdateOne and returns what initUpdateOne gives back. load calls get and then
 * hands that single request to ApiManager.Load, and set calls get with null context, parent and
 * method and returns this for chaining.
 */
package com.daltetia.erkang.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/** 用户提交预约 */
public class ApiMAddAppointment extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method,
			String time, String content, String storeId, Double source) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne result = null;
		result = new UpdateOne("MAddAppointment", new String[][]
				{ 
					{ "time", time }, 
					{ "content", content },
                    { "storeId", storeId },
                    { "source", Util.number2String(source) } 
                }
		);
		return initUpdateOne(result);
	}
 
	public UpdateOne load(Context context, Object parent, String method,
			String time, String content, String storeId, Double source) {
		UpdateOne result = null;
		result = get(context, parent, method, time, content, storeId, source);
		// Runs after get so that getContext and getParent read the values get has just set.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { result });
		return result;
	}

	public ApiMAddAppointment set(String time, String content, String storeId,
			Double source) {
		get(null, null, null, time, content, storeId, source);
		return this;
	}

}
