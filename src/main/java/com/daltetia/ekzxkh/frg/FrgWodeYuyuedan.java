/*
 * Loads the user's appointments into a paging list and reloads it on message 0. create registers
 * the page id before loaddata binds the request and DfPage, so a later message finds this page. A
 * reload reuses whatever loaddata set up.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;

import com.daltetia.common.proto.ApisFactory;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.ada.AdaEkWodeYuyuedan;
import com.daltetia.ekzxkh.dataformat.DfPage;
import com.daltetia.erkang.proto.MAppointment;
import com.daltetia.erkang.proto.MAppointmentList;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;

import java.util.List;

/**
 * My appointments; a row opens FrgExYudanDetail, which sends message 0 after a cancel to reload.
 */
public class FrgWodeYuyuedan extends BaseFrg {
	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_wode_yuyuedan);
		// Registered under this name so that message 0 sent to it after a cancel reaches this
		// page.
		setId("FrgWodeYuyuedan");
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		loaddata();
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		if (what == 0) {
			// Only pull-loads again; the request and data format set in loaddata stay in place.
			mMPageListView.pullLoad();
		}
	}

	public void loaddata() {
		ApiUpdate api = ApisFactory.getApiMAppointmentList().set();
		mMPageListView.setApiUpdate(api);
		mMPageListView.setDataFormat(new DfPage<MAppointment>() {
			protected List<MAppointment> list(Object build) {
				// The cast relies on this request always answering with an MAppointmentList.
				return ((MAppointmentList) build).list;
			}

			protected MAdapter<?> adapter(Context ctx, List<MAppointment> list, int page) {
				return new AdaEkWodeYuyuedan(ctx, list);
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
