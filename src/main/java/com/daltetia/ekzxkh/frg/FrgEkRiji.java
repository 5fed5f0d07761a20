/*
 * Loads the user's diary list into a paging list view. loaddata pairs the diary-list request,
 * which takes no arguments, with a DfPage subclass. Its two hooks take the list out of each
 * MDiaryList reply and wrap it in the row adapter. pullLoad then starts the first fetch.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;

import com.daltetia.common.proto.ApisFactory;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.ada.AdaEkRiji;
import com.daltetia.ekzxkh.dataformat.DfPage;
import com.daltetia.erkang.proto.MDiary;
import com.daltetia.erkang.proto.MDiaryList;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;

import java.util.List;

/**
 * Diary history: the user's diaries, newest first; a row opens FrgExRijiDetail.
 */
public class FrgEkRiji extends BaseFrg {
	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_ek_riji);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		loaddata();
	}

	public void loaddata() {
		ApiUpdate api = ApisFactory.getApiMDiaryList().set();
		mMPageListView.setApiUpdate(api);
		mMPageListView.setDataFormat(new DfPage<MDiary>() {
			// DfPage calls this with each reply's build object; the cast relies on this request
			// always answering with an MDiaryList.
			protected List<MDiary> list(Object build) {
				return ((MDiaryList) build).list;
			}

			protected MAdapter<?> adapter(Context ctx, List<MDiary> list, int page) {
				return new AdaEkRiji(ctx, list);
			}
		});
		mMPageListView.pullLoad();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("历史日记");
	}
}
