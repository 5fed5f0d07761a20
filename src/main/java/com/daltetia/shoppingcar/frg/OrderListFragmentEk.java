/*
 * Shows a list of the user's orders that loads as soon as the page is created, sending both state
 * and type to the order-list API. It always uses row format 0 and lets a text view stand in when
 * the list has no rows. Messages 1002 and 1003 keep a running total and a list of selected order
 * ids, as in the other order page. Message 100 pulls the list again, and 1004/1005 only show or
 * hide the list.
 */
package com.daltetia.shoppingcar.frg;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.dataformat.OrderListDataFormat;
import com.daltetia.shoppingcar.view.ModelDaTa;

import java.util.ArrayList;
import java.util.List;

/**
 * State and type come in through the constructor, so the fragment lint check is suppressed; a
 * page that the system restores takes them back from its saved state.
 */
@SuppressLint("ValidFragment")
public class OrderListFragmentEk extends MFragment {

    public MPageListView fragmentorderlist_listview;
    public TextView confirmorder_tvheji_a, confirmorder_tvheji;
    public Button confirmorder_btntijiao;
    private MPageListView mListv;
    /**
     * Defaults of 1 apply when the no-argument constructor is used and there is no saved state.
     */
    private int state = 1;
    private int type = 1;
    public TextView mTextView_empty;
    public RelativeLayout mRelativeLayout_bottom;
    private double allPrice = 0;
    private List<String> ids = new ArrayList<String>();

    /**
     * Used on recreation; state and type then come from the saved Bundle in create.
     */
    public OrderListFragmentEk() {
    }

    public OrderListFragmentEk(int state, int type) {
        this.state = state;
        this.type = type;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // Both values must be restored before initView, because initView builds the API request
        // from them.
        if (savedInstanceState != null) {
            state = savedInstanceState.getInt("state");
            type = savedInstanceState.getInt("type");
        }
        setContentView(R.layout.fragment_orderlist);
        initView();
    }

    public void initView() {
        mListv = (MPageListView) findViewById(R.id.fragmentorderlist_listview);
        mTextView_empty = (TextView) findViewById(R.id.mTextView_empty);
        // State and type go to the request as doubles, for example state 2 and type 1 become
        // set(2.0, 1.0).
        mListv.setApiUpdate(ApisFactory.getApiMMyOrderList().set((double) this.state, (double) this.type));
        mListv.setDataFormat(new OrderListDataFormat(0));
        mListv.pullLoad();
        // When the loaded list has no rows, the list shows mTextView_empty in their place.
        mListv.setEmptyView(mTextView_empty);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("state", state);
        outState.putInt("type", type);
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        if (what == 100) {
            // Message 100 runs pullLoad again rather than reload.
            mListv.pullLoad();
        } else if (what == 1001) {
        } else if (what == 1002) {
            ModelDaTa mModelDaTa = (ModelDaTa) obj;
            // Message 1002 adds the order's amount and ids; 1003 below subtracts and removes them,
            // and both redraw the rows.
            allPrice = allPrice + mModelDaTa.getAllPrice();
            ids.add(mModelDaTa.getIds());
            ((CardAdapter) ((MPageListView) mListv).getListAdapter()).notifyDataSetChanged();
        } else if (what == 1003) {
            ModelDaTa mModelDaTa = (ModelDaTa) obj;
            allPrice = allPrice - mModelDaTa.getAllPrice();
            ids.remove(mModelDaTa.getIds());
            ((CardAdapter) ((MPageListView) mListv).getListAdapter()).notifyDataSetChanged();
        } else if (what == 1004) {
            // Messages 1004 and 1005 only change whether the list is visible; the empty text view
            // is left to the list.
            mListv.setVisibility(View.VISIBLE);
        } else if (what == 1005) {
            mListv.setVisibility(View.GONE);
        }
    }

}
