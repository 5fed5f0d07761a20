/*
 * Shows CFriend entries as selectable EkXuanzeyonghu rows, with the current selection held in the
 * id field. Each row receives that id plus a callback. When the callback fires, the adapter stores
 * the new id, redraws all rows and broadcasts the chosen friend as an MUser.
 */
package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.CFriend;
import com.daltetia.common.proto.MUser;
import com.daltetia.ekzxkh.item.EkXuanzeyonghu;
import com.daltetia.ekzxkh.view.CallBack;

import java.util.List;

public class AdaEkXuanzeyonghu extends MAdapter<CFriend> {

	public AdaEkXuanzeyonghu(Context context, List<CFriend> list, String id) {
		super(context, list);
		this.id = id;
	}

	/**
	 * Currently selected id; each row gets it again on every binding.
	 */
	public String id;

	@Override
	public View getview(final int i, View view, ViewGroup viewgroup) {
		final CFriend item = get(i);
		if (view == null) {
			view = EkXuanzeyonghu.getView(getContext(), viewgroup);
		}
		EkXuanzeyonghu mEkXuanzeyonghu = (EkXuanzeyonghu) view.getTag();
		mEkXuanzeyonghu.set(item, id, new CallBack() {

			@Override
			public void returnobj(Object obj) {
				AdaEkXuanzeyonghu.this.id = obj.toString();
				// Redraws so that every visible row rebinds against the new id, not just the row
				// that was tapped.
				AdaEkXuanzeyonghu.this.notifyDataSetChanged();

				// Only id and nickName are copied into the MUser, which is sent with code 0 to
				// "FrgExXuanzeyonghu".
				MUser mMUser = new MUser();
				mMUser.id = item.id;
				mMUser.nickName = item.nickName;
				Frame.HANDLES.sentAll("FrgExXuanzeyonghu", 0, mMUser);
			}
		});
		return view;
	}
}
