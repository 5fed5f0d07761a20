/*
 * Adapts a list of MGoodsCode entries into rows made by DianzimaDa. It reuses a recycled row when
 * one is passed in and refills that row's tag holder with the entry at position i.
 */
package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MGoodsCode;
import com.daltetia.ekzxkh.item.DianzimaDa;

import java.util.List;

public class AdaDianzimaDa extends MAdapter<MGoodsCode> {

	public AdaDianzimaDa(Context context, List<MGoodsCode> list) {
		super(context, list);
	}

	@Override
	public View getview(int i, View view, ViewGroup viewgroup) {
		final MGoodsCode item = get(i);
		if (view == null) {
			view = DianzimaDa.getView(getContext(), viewgroup);
		}
		DianzimaDa mDianzimaDa = (DianzimaDa) view.getTag();
		mDianzimaDa.set(item);
		return view;
	}
}
