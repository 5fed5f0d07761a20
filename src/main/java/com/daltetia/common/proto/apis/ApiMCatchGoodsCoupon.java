/*
 * Builds the "MCatchGoodsCoupon" request from a goods id, a quantity and two sn values. load runs
 * get, which stores context, parent and method, and then submits the request through
 * ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 * Builds "MCatchGoodsCoupon" with goodsId, num, snId and snInfo; num goes through
 * Util.number2String.
 */
public class ApiMCatchGoodsCoupon extends ApiUpdate {

	/**
	 * The field order is goodsId, num, snId, snInfo, while ApiMAddShopCart puts snInfo before
	 * snId. Only num is numeric and goes through Util.number2String; the three Strings go in
	 * unchanged.
	 */
	public UpdateOne get(Context context, Object parent, String method,
			String goodsId, Double num, String snId, String snInfo) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MCatchGoodsCoupon", new String[][]{
				{"goodsId", goodsId}, {"num", Util.number2String(num)}, {"snId", snId},
				{"snInfo", snInfo}});
		return initUpdateOne(updateOne);
	}

	/**
	 * Builds through get before reading getContext and getParent, then returns the submitted
	 * UpdateOne.
	 */
	public UpdateOne load(Context context, Object parent, String method,
			String goodsId, Double num, String snId, String snInfo) {
		UpdateOne updateOne = get(context, parent, method, goodsId, num, snId, snInfo);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}
}
