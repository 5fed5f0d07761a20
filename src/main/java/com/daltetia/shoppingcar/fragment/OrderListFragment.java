/*
 * Shows a paged list of the user's orders from the order-list API and lets the user pick orders
 * and send them to payment. When state is 0, create loads the list at once with row format 0. For
 * other states nothing loads until message 1001 arrives; it chooses the row format and whether the
 * bottom total bar shows. Messages 1002 and 1003 add or remove one selected order's ids and
 * amount. The submit button joins those ids with commas and opens PayTypeAct with the total.
 * Message 100 reloads the list, and 1004/1005 swap between the list and the empty layout.
 */
package com.daltetia.shoppingcar.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.MpullView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.apis.ApiMMyOrderList;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.act.PayTypeAct;
import com.daltetia.shoppingcar.dataformat.OrderListDataFormat;
import com.daltetia.shoppingcar.view.ModelDaTa;

import java.util.ArrayList;
import java.util.List;

/**
 * The lint check for fragment constructors is suppressed because state comes in through the
 * constructor rather than through arguments; a page that the system restores takes it back from
 * its saved state.
 */
@SuppressLint("ValidFragment")
public class OrderListFragment extends MFragment {
    /**
     * Paged list that apiorderlist fills; its adapter is a CardAdapter, which the 1002/1003
     * handlers cast to so they can refresh the rows.
     */
    private MPageListView mListv;
    /**
     * Order status sent as the API's first argument; it is saved under "state" so it survives
     * recreation.
     */
    private int state;
    /**
     * Running total of the selected orders, changed only by messages 1002 and 1003, shown in
     * confirmorder_tvheji and sent as both "price" and "alltotal".
     */
    private double allPrice = 0;
    /**
     * Ids of the selected orders, one entry per 1002 message; remove deletes only the first equal
     * entry, so an id added twice needs two 1003 messages.
     */
    private List<String> ids = new ArrayList<String>();
    private TextView confirmorder_tvheji;
    private Button confirmorder_btntijiao;
    /**
     * Built once in initView and shared by the initial load and every 1001 reload, so it always
     * carries the state held when initView ran.
     */
    private ApiMMyOrderList apiorderlist;
    private RelativeLayout mRelativeLayout_bottom;
    private LinearLayout mLinearLayout_ele;

    /**
     * Used when the system recreates the page; state then stays 0 until create reads it back from
     * the saved Bundle.
     */
    public OrderListFragment() {
    }

    public OrderListFragment(int state) {
        this.state = state;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // The saved state must be restored before initView, because initView bakes state into
        // apiorderlist.
        if (savedInstanceState != null)
            state = savedInstanceState.getInt("state");
        setId("OrderListFragment");
        setContentView(R.layout.fragment_orderlist);
        initView();
        // For any non-zero state the list stays empty until a 1001 message sets its format and
        // starts the load.
        if (state == 0) {
            this.mListv.setDataFormat(new OrderListDataFormat(0));
            this.mListv.setPullView(new MpullView(getActivity()));
            this.mListv.setApiUpdate(apiorderlist);
            this.mListv.pullLoad();
        }

    }

    /**
     * Must run after setContentView, since every lookup searches the inflated fragment_orderlist
     * layout.
     */
    public void initView() {
        mListv = (MPageListView) findViewById(R.id.fragmentorderlist_listview);
        confirmorder_tvheji = (TextView) findViewById(R.id.confirmorder_tvheji);
        confirmorder_btntijiao = (Button) findViewById(R.id.confirmorder_btntijiao);
        mRelativeLayout_bottom = (RelativeLayout) findViewById(R.id.mRelativeLayout_bottom);
        mLinearLayout_ele= (LinearLayout) findViewById(R.id.mLinearLayout_ele);
        // Type 0 lists the orders of every goods type.
        apiorderlist = ApisFactory.getApiMMyOrderList().set((double) state, 0.0);
        confirmorder_btntijiao.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Besides warning the user, this guard keeps substring below from being called
                // with an end index of -1 when there are no ids.
                if (ids.isEmpty()) {
                    Toast.makeText(getContext(), "请选择订单", Toast.LENGTH_LONG).show();
                    return;
                }
                // The ids are joined with a trailing comma, then the last character is cut off:
                // ["12","15"] gives "12,15," and then "12,15".
                String id_all = "";
                for (int i = 0; i < ids.size(); i++) {
                    id_all = id_all + ids.get(i) + ",";
                }
                Intent it = new Intent();
                it.setClass(getContext(), PayTypeAct.class);
                it.putExtra("ids", id_all.substring(0, id_all.length() - 1));
                // The double is turned into text by string concatenation, so 25.5 is sent as
                // "25.5"; the same value goes in "alltotal".
                it.putExtra("price", "" + allPrice);
                it.putExtra("offline", "");
                it.putExtra("alltotal", "" + allPrice);
                getContext().startActivity(it);
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same key that create reads back.
        outState.putInt("state", state);
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        // Message 100 reloads the list; any exception from reload is printed and swallowed so the
        // page stays up.
        if (what == 100) {
            try {
                mListv.reload();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (what == 1001) {

            // Message 1001 carries the row type as text; a value that is not an integer makes
            // Integer.valueOf throw NumberFormatException.
            int riType = Integer.valueOf(obj.toString());

            // Only type 1 shows the bottom bar with the total and the submit button; every other
            // type hides it.
            if (riType == 1) {

                mRelativeLayout_bottom.setVisibility(View.VISIBLE);

            } else {
                mRelativeLayout_bottom.setVisibility(View.GONE);
            }
            // A new data format and pull view are set before pullLoad, so the list is redrawn in
            // the new row type using the same API request.
            this.mListv.setDataFormat(new OrderListDataFormat(riType));
            this.mListv.setPullView(new MpullView(getActivity()));
            this.mListv.setApiUpdate(apiorderlist);
            this.mListv.pullLoad();
        } else if (what == 1002) {
            ModelDaTa mModelDaTa = (ModelDaTa) obj;
            // Message 1002 adds one order: with a total of 10.0 and an item of 5.5 the label
            // becomes "￥15.5".
            allPrice = allPrice + mModelDaTa.getAllPrice();
            ids.add(mModelDaTa.getIds());
            confirmorder_tvheji.setText("￥" + allPrice);
            ((CardAdapter) ((MPageListView) mListv).getListAdapter()).notifyDataSetChanged();
        } else if (what == 1003) {
            ModelDaTa mModelDaTa = (ModelDaTa) obj;
            // Message 1003 undoes 1002 by subtracting the same amount and removing the id, then
            // redraws the rows.
            allPrice = allPrice - mModelDaTa.getAllPrice();
            ids.remove(mModelDaTa.getIds());
            confirmorder_tvheji.setText("￥" + allPrice);
            ((CardAdapter) ((MPageListView) mListv).getListAdapter()).notifyDataSetChanged();
        }else  if (what==1004){
            // Message 1004 shows the list and hides the empty layout; 1005 below does the reverse.
            mListv.setVisibility(View.VISIBLE);
            mLinearLayout_ele.setVisibility(View.GONE);
        }else  if (what==1005){
            mListv.setVisibility(View.GONE);
            mLinearLayout_ele.setVisibility(View.VISIBLE);
        }
    }



}
