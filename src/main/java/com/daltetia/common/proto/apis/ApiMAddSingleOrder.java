/*
 * Packs eleven order inputs into one "MAddSingleOrder" request. get builds it and returns what
 * initUpdateOne yields, while load runs get and then submits that request through ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 * Builds "MAddSingleOrder" with eleven entries in argument order; the Doubles go through
 * Util.number2String.
 */
public class ApiMAddSingleOrder extends ApiUpdate {

	/**
	 * Only payType, num and showName arrive as Double and are turned into text by
	 * Util.number2String; the other eight Strings go in unchanged, and a null stays null in its
	 * pair. The pairs follow the parameter order, and most neighbours are Strings, so swapped
	 * arguments at a call site still compile but fill the wrong fields.
	 */
	public UpdateOne get(Context context, Object parent, String method,
			Double payType, String goodsId, Double num, String couponId, Double showName,
			String addressId, String snInfo, String info, String expressId, String snId,
			String time) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MAddSingleOrder", new String[][]{
				{"payType", Util.number2String(payType)}, {"goodsId", goodsId},
				{"num", Util.number2String(num)}, {"couponId", couponId},
				{"showName", Util.number2String(showName)}, {"addressId", addressId},
				{"snInfo", snInfo}, {"info", info}, {"expressId", expressId}, {"snId", snId},
				{"time", time}});
		return initUpdateOne(updateOne);
	}

	/**
	 * Passes all eleven values to get in the same order, so a change to get's parameter list has
	 * to be repeated here.
	 */
	public UpdateOne load(Context context, Object parent, String method,
			Double payType, String goodsId, Double num, String couponId, Double showName,
			String addressId, String snInfo, String info, String expressId, String snId,
			String time) {
		UpdateOne updateOne = get(context, parent, method, payType, goodsId, num, couponId,
				showName, addressId, snInfo, info, expressId, snId, time);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}
}
