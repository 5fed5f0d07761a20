/*
 * Lists MCate entries for one CGroup through KengtangDetail rows, and the group's resType decides
 * what a tap opens. A resType of 1 opens FrgEkLuyindetail inside TitleAct with the entry and
 * FrgKetangDetail.logo. Any other value opens FrgExShipinbofang inside ActVideo with only the
 * entry's id.
 */
package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.CGroup;
import com.daltetia.ekzxkh.act.ActVideo;
import com.daltetia.ekzxkh.frg.FrgEkLuyindetail;
import com.daltetia.ekzxkh.frg.FrgExShipinbofang;
import com.daltetia.ekzxkh.frg.FrgKetangDetail;
import com.daltetia.ekzxkh.item.KengtangDetail;
import com.daltetia.fx.proto.MCate;

import java.util.List;

public class AdaKengtangDetail extends MAdapter<MCate> {

	/**
	 * Group shared by every row. It is handed to each row holder and read again on every tap, so
	 * replacing it changes what rows tapped later will open.
	 */
	public CGroup mCGroup;

	public AdaKengtangDetail(Context context, List<MCate> list, CGroup item) {
		super(context, list);
		this.mCGroup = item;
	}

	@Override
	public View getview(int i, View view, ViewGroup viewgroup) {
		final MCate item = get(i);
		if (view == null) {
			view = KengtangDetail.getView(getContext(), viewgroup);
		}
		KengtangDetail mKengtangDetail = (KengtangDetail) view.getTag();
		mKengtangDetail.set(item,mCGroup);
		
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mCGroup.resType.intValue()==1) {
					// FrgKetangDetail.logo is read at the moment of the tap, not when the row is
					// bound.
					Helper.startActivity(getContext(), FrgEkLuyindetail.class, TitleAct.class, "item", item, "logo",FrgKetangDetail.logo);
				}else {
					// Only item.id is passed here, still under the key "item", whereas the branch
					// above passes the whole MCate.
					Helper.startActivity(getContext(), FrgExShipinbofang.class, ActVideo.class, "item", item.id);
				}
			}
		});
		return view;
	}
}
