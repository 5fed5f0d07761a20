/*
 * Builds the "MToPay" request with four entries and can send it immediately. get stores method,
 * context and parent, converts the two numeric arguments to text and wraps everything in one
 * request. load calls get and then sends that request.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 * Builds "MToPay" with ids, userMoney, couponId and payType; the Doubles go through
 * Util.number2String.
 */
public class ApiMToPay extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method,
			String ids, Double userMoney, String couponId, Double payType) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The entry order is ids, userMoney, couponId, payType. How a Double such as 2.0 is
		// written out is decided by Util.number2String. ids and couponId pass through unchanged.
		UpdateOne updateOne = new UpdateOne("MToPay", new String[][]{
				{"ids", ids}, {"userMoney", Util.number2String(userMoney)},
				{"couponId", couponId}, {"payType", Util.number2String(payType)}});
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String ids, Double userMoney, String couponId, Double payType) {
		// All six values are forwarded unchanged, so any conversion happens only once, inside get.
		UpdateOne updateOne = get(context, parent, method, ids, userMoney, couponId, payType);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}
}
