package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;

import com.daltetia.common.proto.ApisFactory;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.ada.AdaEkWodeYuyuedan;
import com.daltetia.erkang.proto.MAppointmentList;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.util.DataFormat;

import java.util.ArrayList;

/**
 * My appointments; a row opens FrgExYudanDetail, which sends message 0 after a cancel to reload.
 */
public class FrgWodeYuyuedan extends BaseFrg {
	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_wode_yuyuedan);
		setId("FrgWodeYuyuedan");
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		loaddata();
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		if (what == 0) {
			mMPageListView.pullLoad();
		}
	}

	public void loaddata() {
		ApiUpdate api = ApisFactory.getApiMAppointmentList().set();
		mMPageListView.setApiUpdate(api);
		mMPageListView.setDataFormat(new DataFormat() {
			int size;
			public void reload() {}
			public boolean hasNext() { return size >= 10; }
			public String[][] getPageNext() { return null; }
			public MAdapter<?> getAdapter(Context ctx, Son son, int page) {
				MAppointmentList list = (MAppointmentList) son.getBuild();
				size = list.list.size();
				return new AdaEkWodeYuyuedan(ctx, new ArrayList<>(list.list));
			}
		});
		mMPageListView.pullLoad();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("我的预约单");
	}
}
