/*
 * Prepares the MAddWenzheng request in two forms: doctorId, content and imgs, or only doctorId and
 * content. For each form, get records method, context and parent and returns the request passed
 * through initUpdateOne, load hands that request to ApiManager.Load, and set calls get with null
 * context, parent and method and returns this.
 */
package com.daltetia.erkang.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/** 添加问证 */
public class ApiMAddWenzheng extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method,
			String doctorId, String content, String imgs) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne result = null;
		// doctorId, content and imgs are sent as given, under these names.
		result = new UpdateOne("MAddWenzheng", new String[][]
				{ 
					{ "doctorId", doctorId }, 
					{ "content", content },
                    { "imgs", imgs } 
                }
		);
		return initUpdateOne(result);
	}
 
	public UpdateOne load(Context context, Object parent, String method,
			String doctorId, String content, String imgs) {
		UpdateOne result = null;
		result = get(context, parent, method, doctorId, content, imgs);
		// Runs after get so that the getters return the context and parent just set.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { result });
		return result;
	}

	public ApiMAddWenzheng set(String doctorId, String content, String imgs) {
		get(null, null, null, doctorId, content, imgs);
		return this;
	}

	/**
	 * Same request name, but no imgs entry is added, not even an empty one.
	 */
	public UpdateOne get(Context context, Object parent, String method,
			String doctorId, String content) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne result = null;
		result = new UpdateOne("MAddWenzheng", new String[][]
				{ 
					{ "doctorId", doctorId }, 
					{ "content", content } 
				}
		);
		return initUpdateOne(result);
	}
 
	public UpdateOne load(Context context, Object parent, String method,
			String doctorId, String content) {
		UpdateOne result = null;
		result = get(context, parent, method, doctorId, content);
		// Sends the two-parameter request with the context and parent stored by get.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { result });
		return result;
	}

	/**
	 * Overwrites method, context and parent with null and returns this for chaining.
	 */
	public ApiMAddWenzheng set(String doctorId, String content) {
		get(null, null, null, doctorId, content);
		return this;
	}

}
