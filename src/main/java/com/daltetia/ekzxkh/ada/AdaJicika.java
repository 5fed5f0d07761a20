/*
 * Lists MCard entries through Jicika rows. A tap opens the same FrgHuiyuankaDetail screen that
 * AdaHuiyuanka uses.
 */
package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.ekzxkh.frg.FrgHuiyuankaDetail;
import com.daltetia.ekzxkh.item.Jicika;
import com.daltetia.erkang.proto.MCard;

import java.util.List;

public class AdaJicika extends MAdapter<MCard> {

	public AdaJicika(Context context, List<MCard> list) {
		super(context, list);
	}

	@Override
	public View getview(int i, View view, ViewGroup viewgroup) {
		final MCard item = get(i);
		if (view == null) {
			view = Jicika.getView(getContext(), viewgroup);
		}
		Jicika mJicika = (Jicika) view.getTag();
		mJicika.set(item);

		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The card is passed under "item", the key FrgHuiyuankaDetail also receives from
				// AdaHuiyuanka.
				Helper.startActivity(getContext(), FrgHuiyuankaDetail.class, TitleAct.class, "item", item);
			}
		});
		return view;
	}
}
