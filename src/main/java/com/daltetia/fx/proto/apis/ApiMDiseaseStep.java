/*
 * Builds the "MDiseaseStep" request with an "id" from mid and an "ageType" number turned into text
 * by Util.number2String. get stores method, context and owner on this object and returns the
 * UpdateOne after initUpdateOne. load runs get, then submits the request through ApiManager.Load
 * using the context and owner just stored.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMDiseaseStep extends ApiUpdate {

	/**
	 * ageType comes in as a Double, while MSteps holds it as an int32, so whatever text
	 * number2String yields is what the request sends.
	 */
	public UpdateOne get(Context cxt, Object onwer, String method,
			String mid, Double ageType) {
		setMethod(method);
		setContext(cxt);
		setParent(onwer);
		String[][] ps = {
				{ "id", mid },
				{ "ageType", Util.number2String(ageType) }
			};
		UpdateOne updateOne = new UpdateOne("MDiseaseStep", ps);
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context cxt, Object onwer, String method,
			String mid, Double ageType) {
		UpdateOne updateOne = get(cxt, onwer, method, mid, ageType);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ updateOne });
		return updateOne;
	}

	/**
	 * Goes through get with null context, owner and method, clearing earlier ones; only this is
	 * returned, not the request.
	 */
	public ApiMDiseaseStep set(String mid, Double ageType) {
		get(null, null, null, mid, ageType);
		return this;
	}

}
