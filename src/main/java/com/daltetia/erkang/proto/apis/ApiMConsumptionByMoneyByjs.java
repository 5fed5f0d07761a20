/*
 * Prepares the MConsumptionByMoneyByjs request either with six parameters or with none. In the
 * full form mid goes out as id and balance is turned into text by Util.number2String. For each
 * form get sets method, context and parent and returns the request from initUpdateOne, load hands
 * it to ApiManager.Load, and set calls get with nulls and returns this.
 */
package com.daltetia.erkang.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/** 金额消费接口 */
public class ApiMConsumptionByMoneyByjs extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method,
			String mid, String sid, Double balance, String goodName,
			String info, String img) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne result = null;
		// Pairs are sent in this order; only balance is converted, and the other arguments go out
		// as given.
		result = new UpdateOne("MConsumptionByMoneyByjs", new String[][]
				{ 
					{ "id", mid }, 
					{ "sid", sid },
                    { "balance", Util.number2String(balance) },
                    { "goodName", goodName },
                    { "info", info },
                    { "img", img } 
                }
		);
		return initUpdateOne(result);
	}
 
	public UpdateOne load(Context context, Object parent, String method,
			String mid, String sid, Double balance, String goodName,
			String info, String img) {
		UpdateOne result = null;
		result = get(context, parent, method, mid, sid, balance, goodName, info, img);
		// Sends the six-parameter request using the context and parent that get just set.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { result });
		return result;
	}

	public ApiMConsumptionByMoneyByjs set(String mid, String sid, Double balance,
			String goodName, String info, String img) {
		get(null, null, null, mid, sid, balance, goodName, info, img);
		return this;
	}

	/**
	 * Builds the same named request with an empty parameter array, so no name-value pairs are
	 * sent.
	 */
	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne result = null;
		result = new UpdateOne("MConsumptionByMoneyByjs", new String[][]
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
	 * The no-argument set still calls get, so it too sets method, context and parent to null
	 * before returning this.
	 */
	public ApiMConsumptionByMoneyByjs set() {
		get(null, null, null);
		return this;
	}

}
