/*
 * Loads the user's consultation records into a paging list view. loaddata pairs the request, which
 * takes no arguments, with a DfPage subclass. Its hooks take the list out of each MWzList reply
 * and wrap it in the row adapter. pullLoad then starts the first fetch.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;

import com.daltetia.common.proto.ApisFactory;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.ada.AdaWenzhengJilu;
import com.daltetia.ekzxkh.dataformat.DfPage;
import com.daltetia.erkang.proto.MWz;
import com.daltetia.erkang.proto.MWzList;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;

import java.util.List;

/**
 * Consultation records of the user; a row opens FrgZixunDetail.
 */
public class FrgWenzhengJilu extends BaseFrg {
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_wenzheng_jilu);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        loaddata();
    }

    public void loaddata() {
        ApiUpdate api = ApisFactory.getApiMWzList().set();
        mMPageListView.setApiUpdate(api);
        mMPageListView.setDataFormat(new DfPage<MWz>() {
            protected List<MWz> list(Object build) {
                // The cast relies on this request always answering with an MWzList.
                return ((MWzList) build).list;
            }

            protected MAdapter<?> adapter(Context ctx, List<MWz> list, int page) {
                // The page number is not used; each call builds a new adapter from the list it
                // gets.
                return new AdaWenzhengJilu(ctx, list);
            }
        });
        mMPageListView.pullLoad();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("咨询记录");
    }
}
