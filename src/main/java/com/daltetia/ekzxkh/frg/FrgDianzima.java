/*
 * Lists the codes that the code-list API returns for the order-line ids in the launching
 * activity's "id" extra. create inflates the layout, keeps the list view and calls loaddata.
 * loaddata attaches the API and a DataFormat to the list before calling pullLoad, so the list has
 * both when the load starts.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;

import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MGoodsCodeList;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.ada.AdaDianzimaDa;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.util.DataFormat;

import java.util.ArrayList;

/**
 * E-codes of the order lines in the "id" extra (one id, or several joined by commas): a QR code,
 * the serial and used or not, per code.
 */
public class FrgDianzima extends BaseFrg {
	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_dianzima);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		loaddata();
	}

	public void loaddata() {
		ApiUpdate api = ApisFactory.getApiMGetGoodsCodeList().set(getActivity().getIntent().getStringExtra("id"));
		mMPageListView.setApiUpdate(api);
		mMPageListView.setDataFormat(new DataFormat() {
			public void reload() {}
			// hasNext always answers false, so the whole response counts as a single page and
			// getPageNext has nothing to return.
			public boolean hasNext() { return false; }
			public String[][] getPageNext() { return null; }
			public MAdapter<?> getAdapter(Context ctx, Son son, int page) {
				// The response's list is copied into a fresh ArrayList before the adapter gets it.
				return new AdaDianzimaDa(ctx, new ArrayList<>(((MGoodsCodeList) son.getBuild()).list));
			}
		});
		mMPageListView.pullLoad();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("电子码");
	}
}
