/*
 * Fills HuiyuankaDetaill rows from a list of MCardLog records, reusing recycled rows and rebinding
 * their tag holder for each position.
 */
package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.ekzxkh.item.HuiyuankaDetaill;
import com.daltetia.erkang.proto.MCardLog;

import java.util.List;

public class AdaHuiyuankaDetaill extends MAdapter<MCardLog> {

	public AdaHuiyuankaDetaill(Context context, List<MCardLog> list) {
		super(context, list);
	}

	@Override
	public View getview(int i, View view, ViewGroup viewgroup) {
		final MCardLog item = get(i);
		if (view == null) {
			view = HuiyuankaDetaill.getView(getContext(), viewgroup);
		}
		HuiyuankaDetaill mHuiyuankaDetaill = (HuiyuankaDetaill) view.getTag();
		mHuiyuankaDetaill.set(item);
		return view;
	}
}
