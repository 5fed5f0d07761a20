/*
 * Carries a comment list together with mid and shangpin_type, and hands all three, in that order,
 * to the GoodsPinlun holder whenever a row view is produced, inflating one only if none is reused.
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MGoodsCommentList;
import com.daltetia.ekzxkh.item.GoodsPinlun;

public class CardGoodsPinlun extends Card<MGoodsCommentList>{
	public int shangpin_type;
	public MGoodsCommentList item;
	public String mid;
	/**
	 * The three arguments are kept unchanged in public fields so that getView can replay them on
	 * every bind.
	 */
	public CardGoodsPinlun(MGoodsCommentList dMGoodsCommentList, String mid, int shangpin_type){
		type = 8065;
		this.shangpin_type = shangpin_type;
		item = dMGoodsCommentList;
		this.mid = mid;
	}
	@Override
	public View getView(Context context, View contentView) {
		if(contentView == null){
			contentView = GoodsPinlun.getView(context, null);
		}
		GoodsPinlun mGoodsPinlun = (GoodsPinlun) contentView.getTag();
		mGoodsPinlun.set(item, this.mid, this.shangpin_type);
		return contentView;
	}
}
