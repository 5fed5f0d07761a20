/*
 * Lists MAppointment entries through EkWodeYuyuedan rows. A tap on a row opens FrgExYudanDetail
 * inside TitleAct for that appointment.
 */
package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.ekzxkh.frg.FrgExYudanDetail;
import com.daltetia.ekzxkh.item.EkWodeYuyuedan;
import com.daltetia.erkang.proto.MAppointment;

import java.util.List;

public class AdaEkWodeYuyuedan extends MAdapter<MAppointment> {

	public AdaEkWodeYuyuedan(Context context, List<MAppointment> list) {
		super(context, list);
	}

	@Override
	public View getview(int i, View view, ViewGroup viewgroup) {
		final MAppointment item = get(i);
		if (view == null) {
			view = EkWodeYuyuedan.getView(getContext(), viewgroup);
		}
		EkWodeYuyuedan mEkWodeYuyuedan = (EkWodeYuyuedan) view.getTag();
		mEkWodeYuyuedan.set(item);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The whole MAppointment is handed over under the key "mMAppointment".
				Helper.startActivity(getContext(), FrgExYudanDetail.class, TitleAct.class, "mMAppointment", item);
			}
		});
		return view;
	}
}
