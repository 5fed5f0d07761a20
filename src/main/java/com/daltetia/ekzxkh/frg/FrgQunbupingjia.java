package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;

import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MGoodsCommentList;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.ada.AdaQunbupingjia;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.util.DataFormat;

import java.util.ArrayList;

/**
 * All comments of the store "id".
 */
public class FrgQunbupingjia extends BaseFrg {
	public MPageListView mMPageListView;
	public String id;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_qunbupingjia);
		id = getActivity().getIntent().getStringExtra("id");
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		loaddata();
	}

	public void loaddata() {
		mMPageListView.setApiUpdate(ApisFactory.getApiMStoreCommentList().set(id));
		mMPageListView.setDataFormat(new DataFormat() {
			int size;
			public void reload() {}
			public boolean hasNext() { return size >= 10; }
			public String[][] getPageNext() { return null; }
			public MAdapter<?> getAdapter(Context ctx, Son son, int page) {
				MGoodsCommentList list = (MGoodsCommentList) son.getBuild();
				size = list.list.size();
				return new AdaQunbupingjia(ctx, new ArrayList<>(list.list));
			}
		});
		mMPageListView.pullLoad();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("全部评价");
	}
}
