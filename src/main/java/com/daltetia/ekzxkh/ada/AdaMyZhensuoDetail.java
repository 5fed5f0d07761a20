/*
 * Lists MMiniGoods entries through MyZhensuoDetail rows. A tap opens FrgExJishiDetail inside
 * TitleAct with that goods entry.
 */
package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.ekzxkh.frg.FrgExJishiDetail;
import com.daltetia.ekzxkh.item.MyZhensuoDetail;
import com.daltetia.fx.proto.MMiniGoods;

import java.util.List;

public class AdaMyZhensuoDetail extends MAdapter<MMiniGoods> {

	public AdaMyZhensuoDetail(Context context, List<MMiniGoods> list) {
		super(context, list);
	}

	@Override
	public View getview(int i, View view, ViewGroup viewgroup) {
		final MMiniGoods item = get(i);
		if (view == null) {
			view = MyZhensuoDetail.getView(getContext(), viewgroup);
		}
		MyZhensuoDetail mMyZhensuoDetail = (MyZhensuoDetail) view.getTag();
		mMyZhensuoDetail.set(item);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The whole MMiniGoods object is handed over under "mMMiniGoods" rather than an
				// id.
				Helper.startActivity(getContext(), FrgExJishiDetail.class, TitleAct.class, "mMMiniGoods", item);
			}
		});
		return view;
	}
}
