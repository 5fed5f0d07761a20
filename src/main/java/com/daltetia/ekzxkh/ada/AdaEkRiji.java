/*
 * Lists MDiary entries through EkRiji rows. A tap on any row opens FrgExRijiDetail inside TitleAct
 * for that entry.
 */
package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.ekzxkh.frg.FrgExRijiDetail;
import com.daltetia.ekzxkh.item.EkRiji;
import com.daltetia.erkang.proto.MDiary;

import java.util.List;

public class AdaEkRiji extends MAdapter<MDiary> {

	public AdaEkRiji(Context context, List<MDiary> list) {
		super(context, list);
	}

	@Override
	public View getview(int i, View view, ViewGroup viewgroup) {
		final MDiary item = get(i);
		if (view == null) {
			view = EkRiji.getView(getContext(), viewgroup);
		}
		EkRiji mEkRiji = (EkRiji) view.getTag();
		mEkRiji.set(item);

		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The whole MDiary object is passed under "mMDiary", not just its id.
				Helper.startActivity(getContext(), FrgExRijiDetail.class, TitleAct.class, "mMDiary", item);
			}
		});
		return view;
	}
}
