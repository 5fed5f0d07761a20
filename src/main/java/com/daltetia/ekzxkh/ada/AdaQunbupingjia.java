/*
 * Shows MGoodsComment records through Qunbupingjia rows. Unlike AdaComment, it passes no goods
 * type, so each holder is bound from the comment alone.
 */
package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MGoodsComment;
import com.daltetia.ekzxkh.item.Qunbupingjia;

import java.util.List;

public class AdaQunbupingjia extends MAdapter<MGoodsComment> {

	public AdaQunbupingjia(Context context, List<MGoodsComment> list) {
		super(context, list);
	}

	@Override
	public View getview(int i, View view, ViewGroup viewgroup) {
		final MGoodsComment item = get(i);
		if (view == null) {
			view = Qunbupingjia.getView(getContext(), viewgroup);
		}
		Qunbupingjia mQunbupingjia = (Qunbupingjia) view.getTag();
		mQunbupingjia.set(item);
		return view;
	}
}
