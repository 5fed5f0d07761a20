/*
 * Lists CGroup entries through EkWodeQunzu rows. Tapping a group opens its profile screen when
 * role is 0; for any other role it starts a RongIM group chat using the group's id and name.
 */
package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.CGroup;
import com.daltetia.ekzxkh.frg.FrgEkQunZiliao;
import com.daltetia.ekzxkh.item.EkWodeQunzu;

import io.rong.imkit.RongIM;

import java.util.List;

public class AdaEkWodeQunzu extends MAdapter<CGroup> {

	public AdaEkWodeQunzu(Context context, List<CGroup> list) {
		super(context, list);
	}

	@Override
	public View getview(int i, View view, ViewGroup viewgroup) {
		final CGroup item = get(i);
		if (view == null) {
			view = EkWodeQunzu.getView(getContext(), viewgroup);
		}
		EkWodeQunzu mEkWodeQunzu = (EkWodeQunzu) view.getTag();
		mEkWodeQunzu.set(item);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// role: 0 群主, 1 管理员, 2 成员
				if(item.role.intValue()==0){
					// Role 0 goes to FrgEkQunZiliao with the group id under "id" rather than into
					// the chat.
					Helper.startActivity(getContext(), FrgEkQunZiliao.class, TitleAct.class,"id", item.id);
				}else if (item.role.intValue()==1) {
					// Role 1 and every other role value end up in the same startGroupChat call.
					RongIM.getInstance().startGroupChat(getContext(), item.id, item.name);
				}else {
					RongIM.getInstance().startGroupChat(getContext(), item.id, item.name);
				}
			}
		});
		return view;
	}
}
