/*
 * Lists CFriend members through EkAddQunchengyuan rows and decides on each tap where the member
 * leads. With trye 0, a tap opens one of three screens depending on whether the member is the
 * signed-in user, the member whose id equals uid, or anyone else. With any other trye, no screen
 * opens; the member's id is handed on through Frame.HANDLES instead.
 */
package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.CFriend;
import com.daltetia.ekzxkh.F;
import com.daltetia.ekzxkh.frg.FrgExGerenziliao;
import com.daltetia.ekzxkh.frg.FrgExGerenziliaoQita;
import com.daltetia.ekzxkh.frg.FrgZhensuoDetail;
import com.daltetia.ekzxkh.item.EkAddQunchengyuan;

import java.util.List;

public class AdaEkAddQunchengyuan extends MAdapter<CFriend> {

	/**
	 * Id compared with each tapped member in the trye 0 path; a match opens FrgZhensuoDetail
	 * instead of the general profile.
	 */
	public String uid;
	
	// 0 是独立，其他是第三方
	public int trye;

	public AdaEkAddQunchengyuan(Context context, List<CFriend> list,String uid,int pTrye) {
		super(context, list);
		this.uid=uid;
		this.trye=pTrye;
	}

	@Override
	public View getview(int i, View view, ViewGroup viewgroup) {
		final CFriend item = get(i);
		if (view == null) {
			view = EkAddQunchengyuan.getView(getContext(), viewgroup);
		}
		EkAddQunchengyuan mEkAddQunchengyuan = (EkAddQunchengyuan) view.getTag();
		mEkAddQunchengyuan.set(item);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (trye==0) {
					//独立
					if (item.id.equals(F.UserId)) {
						// F.UserId is checked before uid, so if both hold the same id, the user's
						// own profile screen wins.
						Helper.startActivity(getContext(), FrgExGerenziliao.class, TitleAct.class);
					} else if (item.id.equals(uid)) {
						Helper.startActivity(getContext(), FrgZhensuoDetail.class, TitleAct.class,"id", item.id);
					}else {
						Helper.startActivity(getContext(), FrgExGerenziliaoQita.class, TitleAct.class,"id", item.id);
					}
				}else {
					// Sends code 0 and the member's id through sentAll to the target named
					// "FrgEkAddChengyuan".
					Frame.HANDLES.sentAll("FrgEkAddChengyuan", 0,item.id);
				}
			}
		});
		return view;
	}
}
