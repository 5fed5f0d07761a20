/*
 * Binds MCate entries to EkbaikeRightSon rows, recycling rows through their tag holder; no tap
 * handling is attached.
 */
package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.ekzxkh.item.EkbaikeRightSon;
import com.daltetia.fx.proto.MCate;

import java.util.List;

public class AdaEkbaikeRightSon extends MAdapter<MCate> {

	public AdaEkbaikeRightSon(Context context, List<MCate> list) {
		super(context, list);
	}

	@Override
	public View getview(int i, View view, ViewGroup viewgroup) {
		final MCate item = get(i);
		if (view == null) {
			view = EkbaikeRightSon.getView(getContext(), viewgroup);
		}
		EkbaikeRightSon mEkbaikeRightSon = (EkbaikeRightSon) view.getTag();
		mEkbaikeRightSon.set(item);
		return view;
	}
}
