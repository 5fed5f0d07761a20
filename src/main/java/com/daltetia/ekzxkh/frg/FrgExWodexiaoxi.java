/*
 * Merges two group lists into one adapter without paging. loaddata builds the main request and
 * registers an init listener that adds a second request. The list view delivers the main reply
 * with the extra reply among its child Sons. The data format then joins them, main groups first.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;

import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.CGroup;
import com.daltetia.common.proto.CGroupList;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.ada.AdaEkWodeQunzu;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.util.DataFormat;

import java.util.ArrayList;
import java.util.List;

/**
 * My conversations: the chat groups, then the classes, the user belongs to; a row opens its chat.
 */
public class FrgExWodexiaoxi extends BaseFrg {
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_ex_wodexiaoxi);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        loaddata();
    }

    public void loaddata() {
        // Integer.MAX_VALUE as the page size fetches the whole list at once, matching the format's
        // single page.
        ApiUpdate api = ApisFactory.getApiCGroupList().set(2d, 2d).setPageSize(Integer.MAX_VALUE);
        api.setOnApiInitListeners(new ApiUpdate.OnApiInitListener() {
            @Override
            public ApiUpdate[] onApiInitListener(long lasttime, UpdateOne one) {
                // The extra request differs from the main one only in its second argument; its
                // reply arrives in son.sons.
                return new ApiUpdate[]{ApisFactory.getApiCGroupList().set(2d, 1d)};
            }
        });
        mMPageListView.setApiUpdate(api);
        mMPageListView.setDataFormat(new DataFormat() {
            public void reload() {}
            public boolean hasNext() { return false; }
            public String[][] getPageNext() { return null; }
            public MAdapter<?> getAdapter(Context ctx, Son son, int page) {
                // A fresh list, so adding the child groups leaves the reply's own group list
                // untouched.
                List<CGroup> list = new ArrayList<>(((CGroupList) son.getBuild()).group);
                for (Son s : son.sons) {
                    // A child whose build is not a CGroupList is skipped; matching children are
                    // appended in the order they appear.
                    if (s.getBuild() instanceof CGroupList) list.addAll(((CGroupList) s.getBuild()).group);
                }
                return new AdaEkWodeQunzu(ctx, list);
            }
        });
        mMPageListView.pullLoad();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("我的消息");
    }
}
