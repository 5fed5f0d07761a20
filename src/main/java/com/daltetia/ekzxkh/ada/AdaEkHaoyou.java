/*
 * Displays CFriend entries in EkHaoyou views, creating a new one only when no recycled view is
 * supplied.
 */
package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.CFriend;
import com.daltetia.ekzxkh.item.EkHaoyou;

import java.util.List;

public class AdaEkHaoyou extends MAdapter<CFriend> {

	public AdaEkHaoyou(Context context, List<CFriend> list) {
		super(context, list);
	}

	@Override
	public View getview(int i, View view, ViewGroup viewgroup) {
		final CFriend item = get(i);
		if (view == null) {
			view = new EkHaoyou(this.getContext());
		}
		// Unlike the tag-holder rows elsewhere, the row view is itself the EkHaoyou, so the cast
		// applies to the view directly.
		EkHaoyou mEkHaoyou = (EkHaoyou) view;
		mEkHaoyou.set(item);
		return view;
	}
}
