/*
 * Prepares the MAddWenzhengReply request in two forms, with or without an imgs parameter. The mid
 * argument goes out under the key id, and the Double type is turned into text by
 * Util.number2String. get sets method, context and parent and returns the request from
 * initUpdateOne, load sends that one request through ApiManager.Load, and set calls get with nulls
 * and returns this.
 */
package com.daltetia.erkang.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/** 问证回复 */
public class ApiMAddWenzhengReply extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method,
			String mid, Double type, String content, String imgs) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne result = null;
		// The parameter key is id even though the argument is named mid; the receiving side sees
		// only id.
		result = new UpdateOne("MAddWenzhengReply", new String[][]
				{ 
					{ "id", mid }, 
					{ "type", Util.number2String(type) },
                    { "content", content },
                    { "imgs", imgs } 
                }
		);
		return initUpdateOne(result);
	}
 
	public UpdateOne load(Context context, Object parent, String method,
			String mid, Double type, String content, String imgs) {
		UpdateOne result = null;
		result = get(context, parent, method, mid, type, content, imgs);
		// ApiManager.Load reads context and parent back through the getters, so get has to come
		// first.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { result });
		return result;
	}

	/**
	 * Ignores the request get returns and passes nulls for method, context and parent.
	 */
	public ApiMAddWenzhengReply set(String mid, Double type, String content,
			String imgs) {
		get(null, null, null, mid, type, content, imgs);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String method,
			String mid, Double type, String content) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne result = null;
		// Same as the four-parameter form except that no imgs pair is sent.
		result = new UpdateOne("MAddWenzhengReply", new String[][]
				{ 
					{ "id", mid }, 
					{ "type", Util.number2String(type) },
                    { "content", content } 
                }
		);
		return initUpdateOne(result);
	}
 
	public UpdateOne load(Context context, Object parent, String method,
			String mid, Double type, String content) {
		UpdateOne result = null;
		result = get(context, parent, method, mid, type, content);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { result });
		return result;
	}

	/**
	 * Returns this for chaining after get has set method, context and parent to null.
	 */
	public ApiMAddWenzhengReply set(String mid, Double type, String content) {
		get(null, null, null, mid, type, content);
		return this;
	}

}
