/*
 * Lists a store's comments page by page. create stores the "id" extra before calling loaddata,
 * because loaddata builds the comment request from it. DfPage then takes the list from each
 * MGoodsCommentList reply and wraps it in the row adapter.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;

import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MGoodsComment;
import com.daltetia.common.proto.MGoodsCommentList;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.ada.AdaQunbupingjia;
import com.daltetia.ekzxkh.dataformat.DfPage;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;

import java.util.List;

/**
 * All comments of the store "id".
 */
public class FrgQunbupingjia extends BaseFrg {
	public MPageListView mMPageListView;
	/**
	 * Read once in create and kept, so every later call to loaddata rebuilds the same request.
	 */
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
		mMPageListView.setDataFormat(new DfPage<MGoodsComment>() {
			protected List<MGoodsComment> list(Object build) {
				return ((MGoodsCommentList) build).list;
			}

			// Called with each page's number, which this hook does not use; each call builds a new
			// adapter from the list it gets.
			protected MAdapter<?> adapter(Context ctx, List<MGoodsComment> list, int page) {
				return new AdaQunbupingjia(ctx, list);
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
