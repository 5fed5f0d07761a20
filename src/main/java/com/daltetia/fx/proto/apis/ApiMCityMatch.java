/*
 * get stores method, context and parent and builds the request; load then hands that request alone
 * to ApiManager to run.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Sends "MCityMatch" with the city name as its only entry.
 */
public class ApiMCityMatch extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String city) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The city string goes in unchanged as the value of the single "city" pair.
		UpdateOne updateOne = new UpdateOne("MCityMatch", new String[][]{{"city", city}});
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, String city) {
		UpdateOne updateOne = get(context, parent, method, city);
		// Reads back the context and parent that get has just set, so the call to get must come
		// first.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}
}
