/*
 * Lists MCard entries through Huiyuanka rows. A tap opens FrgHuiyuankaDetail inside TitleAct with
 * that card.
 */
package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.ekzxkh.frg.FrgHuiyuankaDetail;
import com.daltetia.ekzxkh.item.Huiyuanka;
import com.daltetia.erkang.proto.MCard;

import java.util.List;

public class AdaHuiyuanka extends MAdapter<MCard> {

	public AdaHuiyuanka(Context context, List<MCard> list) {
		super(context, list);
	}

	@Override
	public View getview(int i, View view, ViewGroup viewgroup) {
		final MCard item = get(i);
		if (view == null) {
			view = Huiyuanka.getView(getContext(), viewgroup);
		}
		Huiyuanka mHuiyuanka = (Huiyuanka) view.getTag();
		mHuiyuanka.set(item);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The full MCard goes under the key "item", the same key AdaJicika uses for the
				// same screen.
				Helper.startActivity(getContext(), FrgHuiyuankaDetail.class, TitleAct.class, "item", item);
			}
		});
		return view;
	}
}
