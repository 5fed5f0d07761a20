/*
 * Prepares the MChangeDoctorPassword request, sending oldPwd and newPwd as given under those
 * names. get records method, context and parent and returns the request passed through
 * initUpdateOne. load sends that single request through ApiManager.Load, and set calls get with
 * nulls and returns this.
 */
package com.daltetia.erkang.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/** 修改密码接口 */
public class ApiMChangeDoctorPassword extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method,
			String oldPwd, String newPwd) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne result = null;
		result = new UpdateOne("MChangeDoctorPassword", new String[][]
				{ 
					{ "oldPwd", oldPwd }, 
					{ "newPwd", newPwd } 
				}
		);
		return initUpdateOne(result);
	}
 
	public UpdateOne load(Context context, Object parent, String method,
			String oldPwd, String newPwd) {
		UpdateOne result = null;
		result = get(context, parent, method, oldPwd, newPwd);
		// Uses getContext and getParent after get has set them, so the order matters.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { result });
		return result;
	}

	public ApiMChangeDoctorPassword set(String oldPwd, String newPwd) {
		get(null, null, null, oldPwd, newPwd);
		return this;
	}

}
