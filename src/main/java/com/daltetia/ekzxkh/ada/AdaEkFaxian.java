/*
 * Fills EkFaxian rows from a list of Model2FaXian items, recycling rows through the tag holder,
 * and adds no tap handling.
 */
package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.ekzxkh.item.EkFaxian;
import com.daltetia.ekzxkh.view.Model2FaXian;

import java.util.List;

public class AdaEkFaxian extends MAdapter<Model2FaXian> {

	public AdaEkFaxian(Context context, List<Model2FaXian> list) {
		super(context, list);
	}

	@Override
	public View getview(int i, View view, ViewGroup viewgroup) {
		final Model2FaXian item = get(i);
		if (view == null) {
			view = EkFaxian.getView(getContext(), viewgroup);
		}
		EkFaxian mEkFaxian = (EkFaxian) view.getTag();
		mEkFaxian.set(item);
		return view;
	}
}
