/*
 * Prepares the MAddDiary request in two forms: one sends weather, time, content, imgs and title,
 * and a shorter one sends only weather, time and content. In each form get sets method, context
 * and parent and returns the request passed through initUpdateOne. load forwards that request to
 * ApiManager.Load, and set calls get with nulls and returns this.
 */
package com.daltetia.erkang.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/** 添加日记 */
public class ApiMAddDiary extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method,
			String weather, String time, String content, String imgs, String title) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne result = null;
		// Parameter pairs are sent in this order under these names.
		result = new UpdateOne("MAddDiary", new String[][]
				{ 
					{ "weather", weather }, 
					{ "time", time },
                    { "content", content },
                    { "imgs", imgs },
                    { "title", title }
                }
		);
		return initUpdateOne(result);
	}
 
	public UpdateOne load(Context context, Object parent, String method,
			String weather, String time, String content, String imgs, String title) {
		UpdateOne result = null;
		result = get(context, parent, method, weather, time, content, imgs, title);
		// ApiManager.Load reads the context and parent back through the getters, so get must run
		// first.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { result });
		return result;
	}

	/**
	 * Discards the UpdateOne that get returns and passes null to setMethod, setContext and
	 * setParent, replacing whatever an earlier get or load set.
	 */
	public ApiMAddDiary set(String weather, String time, String content, String imgs,
			String title) {
		get(null, null, null, weather, time, content, imgs, title);
		return this;
	}

	/**
	 * Same request name as the five-argument get, but imgs and title are left out of the
	 * parameters rather than sent as entries.
	 */
	public UpdateOne get(Context context, Object parent, String method,
			String weather, String time, String content) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne result = null;
		result = new UpdateOne("MAddDiary", new String[][]
				{ 
					{ "weather", weather }, 
					{ "time", time },
                    { "content", content }
                }
		);
		return initUpdateOne(result);
	}
 
	public UpdateOne load(Context context, Object parent, String method,
			String weather, String time, String content) {
		UpdateOne result = null;
		result = get(context, parent, method, weather, time, content);
		// Sends the three-parameter request built just above, with the context and parent that get
		// stored.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { result });
		return result;
	}

	/**
	 * Passes nulls for method, context and parent, like the longer set, and returns this for
	 * chaining.
	 */
	public ApiMAddDiary set(String weather, String time, String content) {
		get(null, null, null, weather, time, content);
		return this;
	}

}
