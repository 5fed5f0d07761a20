/*
 * Builds the "MGoodsList" request. The full overload sends sortType, name, priceMin and priceMax,
 * and the short one sends sortType alone; each Double is turned into text with Util.number2String.
 * get stores method, context and owner on this object and returns the UpdateOne after
 * initUpdateOne. load runs get, then submits the request through ApiManager.Load using those
 * stored values.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMGoodsList extends ApiUpdate {

	/**
	 * All three numbers pass through number2String, so its output for a null or fractional Double
	 * is exactly what the request carries.
	 */
	public UpdateOne get(Context cxt, Object onwer, String method,
			Double sortType, String name, Double priceMin, Double priceMax) {
		setMethod(method);
		setContext(cxt);
		setParent(onwer);
		String[][] ps = {
				{ "sortType", Util.number2String(sortType) },
				{ "name", name },
				{ "priceMin", Util.number2String(priceMin) },
				{ "priceMax", Util.number2String(priceMax) }
			};
		UpdateOne updateOne = new UpdateOne("MGoodsList", ps);
		return initUpdateOne(updateOne);
	}

	/**
	 * get must come first, because ApiManager.Load takes getContext() and getParent() from what
	 * get just stored.
	 */
	public UpdateOne load(Context cxt, Object onwer, String method,
			Double sortType, String name, Double priceMin, Double priceMax) {
		UpdateOne updateOne = get(cxt, onwer, method, sortType, name, priceMin, priceMax);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ updateOne });
		return updateOne;
	}

	/**
	 * Context, owner and method are reset to null through get; the built request is discarded and
	 * this is returned.
	 */
	public ApiMGoodsList set(Double sortType, String name, Double priceMin, Double priceMax) {
		get(null, null, null, sortType, name, priceMin, priceMax);
		return this;
	}

	/**
	 * The short form omits the name and price keys entirely rather than sending them empty.
	 */
	public UpdateOne get(Context cxt, Object onwer, String method,
			Double sortType) {
		setMethod(method);
		setContext(cxt);
		setParent(onwer);
		String[][] ps = {
				{ "sortType", Util.number2String(sortType) }
			};
		UpdateOne updateOne = new UpdateOne("MGoodsList", ps);
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context cxt, Object onwer, String method,
			Double sortType) {
		UpdateOne updateOne = get(cxt, onwer, method, sortType);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ updateOne });
		return updateOne;
	}

	public ApiMGoodsList set(Double sortType) {
		get(null, null, null, sortType);
		return this;
	}


}
