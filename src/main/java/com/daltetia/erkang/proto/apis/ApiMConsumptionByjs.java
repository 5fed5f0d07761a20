/*
 * Prepares the MConsumptionByjs request, either with storeStaff, balance and mid or with no
 * parameters. In the full form mid is sent under the key id and balance is turned into text by
 * Util.number2String. get sets method, context and parent and returns the request through
 * initUpdateOne, load sends it with ApiManager.Load, and set passes nulls and returns this.
 */
package com.daltetia.erkang.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/** 余额消费接口 */
public class ApiMConsumptionByjs extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method,
			String storeStaff, Double balance, String mid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne result = null;
		// Parameter order here is storeStaff, balance and then id, unlike the money variant where
		// id comes first.
		result = new UpdateOne("MConsumptionByjs", new String[][]
				{ 
					{ "storeStaff", storeStaff }, 
					{ "balance", Util.number2String(balance) },
                    { "id", mid } 
                }
		);
		return initUpdateOne(result);
	}
 
	public UpdateOne load(Context context, Object parent, String method,
			String storeStaff, Double balance, String mid) {
		UpdateOne result = null;
		result = get(context, parent, method, storeStaff, balance, mid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { result });
		return result;
	}

	public ApiMConsumptionByjs set(String storeStaff, Double balance, String mid) {
		get(null, null, null, storeStaff, balance, mid);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne result = null;
		// An empty pair array means the request carries no named parameters.
		result = new UpdateOne("MConsumptionByjs", new String[][]
				{ 
				}
		);
		return initUpdateOne(result);
	}
 
	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne result = null;
		result = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { result });
		return result;
	}

	/**
	 * Calls the empty-parameter get, so method, context and parent end up set to null.
	 */
	public ApiMConsumptionByjs set() {
		get(null, null, null);
		return this;
	}

}
