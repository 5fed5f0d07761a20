/*
 * Binds a list of MNotify records to rows built by Bj. A tap on a row opens FrgXiaoxiDetail inside
 * TitleAct, but only when the record's redirectType is 1.
 */
package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.MNotify;
import com.daltetia.ekzxkh.frg.FrgXiaoxiDetail;
import com.daltetia.ekzxkh.item.Bj;

import java.util.List;

public class AdaBj extends MAdapter<MNotify> {

	public AdaBj(Context context, List<MNotify> list) {
		super(context, list);
	}

	@Override
	public View getview(int i, View view, ViewGroup viewgroup) {
		final MNotify item = get(i);
		if (view == null) {
			view = Bj.getView(getContext(), viewgroup);
		}
		// Each row, new or recycled, carries its Bj holder as its tag, so this cast depends on
		// every row having come from Bj.getView.
		Bj mBj = (Bj) view.getTag();
		mBj.set(item);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Rows with any other redirectType still get a listener, but tapping them does
				// nothing. The record's id travels under the key "id".
				if (item.redirectType.intValue() == 1) {
					Helper.startActivity(getContext(), FrgXiaoxiDetail.class, TitleAct.class, "id", item.id);
				}
			}
		});
		return view;
	}
}
