/*
 * Shows the friend applications sent to the user as a paged list. create() inflates the layout,
 * finds the list and calls loaddata(). loaddata() gives the list the CFriendApplyList call and a
 * DfPage, then starts the first load. The DfPage pulls the apply list out of each response and
 * wraps it in an AdaXinshengqing. Message 0 runs pullLoad() again, so the list is fetched anew.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;

import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.CFriendApply;
import com.daltetia.common.proto.CFriendApplyList;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.ada.AdaXinshengqing;
import com.daltetia.ekzxkh.dataformat.DfPage;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;

import java.util.List;

/**
 * Friend requests sent to the user; a row agrees (item Xinshengqing), which sends message 0 to reload.
 */
public class FrgXinShengqing extends BaseFrg {
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_xin_shengqing);
        setId("FrgXinShengqing");
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        // Any other message number is ignored here.
        if (what == 0) {
            mMPageListView.pullLoad();
        }
    }

    public void loaddata() {
        ApiUpdate api = ApisFactory.getApiCFriendApplyList().set();
        mMPageListView.setApiUpdate(api);
        // list() casts the raw response to CFriendApplyList and returns its apply field. adapter()
        // builds a new AdaXinshengqing for each page's list.
        mMPageListView.setDataFormat(new DfPage<CFriendApply>() {
            protected List<CFriendApply> list(Object build) {
                return ((CFriendApplyList) build).apply;
            }

            protected MAdapter<?> adapter(Context ctx, List<CFriendApply> list, int page) {
                return new AdaXinshengqing(ctx, list);
            }
        });
        // The load comes last because it needs both the call and the way to read its result set
        // just above.
        mMPageListView.pullLoad();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("新的申请");
    }
}
