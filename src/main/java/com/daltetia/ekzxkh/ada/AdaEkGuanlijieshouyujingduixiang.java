/*
 * Shows CFriend entries through EkGuanlijieshouyujingduixiang rows, recycling each row and
 * rebinding its tag holder to the entry at position i.
 */
package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.CFriend;
import com.daltetia.ekzxkh.item.EkGuanlijieshouyujingduixiang;

import java.util.List;

public class AdaEkGuanlijieshouyujingduixiang extends MAdapter<CFriend> {

	public AdaEkGuanlijieshouyujingduixiang(Context context, List<CFriend> list) {
		super(context, list);
	}

	@Override
	public View getview(int i, View view, ViewGroup viewgroup) {
		final CFriend item = get(i);
		if (view == null) {
			view = EkGuanlijieshouyujingduixiang.getView(getContext(), viewgroup);
		}
		EkGuanlijieshouyujingduixiang mEkGuanlijieshouyujingduixiang = (EkGuanlijieshouyujingduixiang) view.getTag();
		// The adapter itself is passed along with the item, which gives the row holder a handle
		// back to this adapter.
		mEkGuanlijieshouyujingduixiang.set(item,this);
		return view;
	}
}
