/*
 * Reuses the group search page's list and rows but swaps the data source: the parent's loaddata
 * sets everything up first, then the request and id are replaced and the list reloads.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;

import com.daltetia.common.proto.ApisFactory;
import com.mdx.framework.widget.ActionBar;

/**
 * My chat groups: the group search page, opened on the groups the user is in; its search finds
 * other groups to join. Message 2 (join, quit, dissolve) reloads the list shown.
 */
public class FrgEkWodequnzu extends FrgEkSousuoqunzu {

	@Override
	public void loaddata() {
		super.loaddata();
		// Re-registers under this page's own name so messages addressed to it reach this instance.
		setId("FrgEkWodequnzu");
		// A page size of Integer.MAX_VALUE asks for every group in one request.
		mMPageListView.setApiUpdate(ApisFactory.getApiCGroupList().set(2d, 2d).setPageSize(Integer.MAX_VALUE));
		mMPageListView.pullLoad();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("我的群组");
	}
}
