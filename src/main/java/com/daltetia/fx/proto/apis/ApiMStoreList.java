/*
 * Builds MStoreList requests from a location (lat, lng), a sort type and a numeric type,
 * optionally narrowed by cateId and keyword. Each get records msg, context and tag via the
 * inherited setters before wrapping the key/value pairs in an UpdateOne for initUpdateOne. Each
 * load calls get and then ApiManager.Load on a one-element array, reading back the context and
 * parent get stored. Each set calls get with null context, tag and msg and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMStoreList extends ApiUpdate {
	public UpdateOne get(Context context, Object tag, String msg, String lat,
			String lng, String sortType, String cateId, String keyword,
			Double type) {
		setMethod(msg);
		setContext(context);
		setParent(tag);
		// type is the only non-String argument, and Util.number2String turns the Double into the
		// text sent under the key type.
		UpdateOne api = new UpdateOne("MStoreList", new String[][] {
				{ "lat", lat }, { "lng", lng }, { "sortType", sortType },
				{ "cateId", cateId }, { "keyword", keyword },
				{ "type", Util.number2String(type) } });
		return initUpdateOne(api);
	}

	public UpdateOne load(Context context, Object tag, String msg, String lat,
			String lng, String sortType, String cateId, String keyword,
			Double type) {
		UpdateOne api = get(context, tag, msg, lat, lng, sortType, cateId,
				keyword, type);
		// getContext and getParent return the values get set just above, which is why get must
		// come first.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { api });
		return api;
	}

	public ApiMStoreList set(String lat, String lng, String sortType,
			String cateId, String keyword, Double type) {
		get(null, null, null, lat, lng, sortType, cateId, keyword, type);
		return this;
	}

	public UpdateOne get(Context context, Object tag, String msg, String lat,
			String lng, String sortType, Double type) {
		setMethod(msg);
		setContext(context);
		setParent(tag);
		// This overload leaves out the cateId and keyword keys entirely instead of sending them
		// empty, so the request carries four pairs instead of six.
		UpdateOne api = new UpdateOne("MStoreList", new String[][] {
				{ "lat", lat }, { "lng", lng }, { "sortType", sortType },
				{ "type", Util.number2String(type) } });
		return initUpdateOne(api);
	}

	public UpdateOne load(Context context, Object tag, String msg, String lat,
			String lng, String sortType, Double type) {
		UpdateOne api = get(context, tag, msg, lat, lng, sortType, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { api });
		return api;
	}

	public ApiMStoreList set(String lat, String lng, String sortType,
			Double type) {
		get(null, null, null, lat, lng, sortType, type);
		return this;
	}
}
