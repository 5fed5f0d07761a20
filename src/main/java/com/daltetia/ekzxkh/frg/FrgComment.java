/*
 * Reads the goods id and type from the intent and points the page list at the comment-list request
 * for that id. Replies are formatted by an anonymous DfPage, and then the first load starts.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;

import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MGoodsComment;
import com.daltetia.common.proto.MGoodsCommentList;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.ada.AdaComment;
import com.daltetia.ekzxkh.dataformat.DfPage;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;

import java.util.List;

/**
 * All comments of the goods "mid"; "shangpin_type" (2 = virtual goods) is passed to every row.
 */
public class FrgComment extends BaseFrg {
	public MPageListView mMPageListView;
	public String mid;
	public int shangpin_type;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_comment);
		mid = getActivity().getIntent().getStringExtra("mid");
		// Defaults to 1 when the extra is missing, and the value goes unchanged to every
		// AdaComment page.
		shangpin_type = getActivity().getIntent().getIntExtra("shangpin_type", 1);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		loaddata();
	}

	public void loaddata() {
		// The request built for mid must be attached before pullLoad. mid is null when the extra
		// is missing.
		mMPageListView.setApiUpdate(ApisFactory.getApiMCommentList().set(mid));
		// Paging continues while a page holds 10 or more comments, and each page gets its own
		// AdaComment.
		mMPageListView.setDataFormat(new DfPage<MGoodsComment>() {
			protected List<MGoodsComment> list(Object build) {
				return ((MGoodsCommentList) build).list;
			}

			protected MAdapter<?> adapter(Context ctx, List<MGoodsComment> list, int page) {
				return new AdaComment(ctx, list, shangpin_type);
			}
		});
		// Starts the first load, so the api and the data format must be set before this call.
		mMPageListView.pullLoad();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("评价");
	}
}
