/*
 * Shows the user's delivery addresses in a pull-to-refresh list fed by the address-list API, and
 * opens the add-address screen from a button. create runs initView first, then configures the API
 * and list, then starts the first load. Message 100 carries a chosen card: it becomes the only one
 * marked default and the screen closes. Message 101 reloads the list. Destroying the screen
 * broadcasts code 3001 to "ConfirmOrderAct".
 */
package com.daltetia.shoppingcar.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.MpullView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.common.proto.apis.ApiMMyAddressList;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.DeliveryAddressCard;
import com.daltetia.shoppingcar.dataformat.DeliveryAddressDataFormat;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

public class DeliveryAddressAct extends MActivity {
    private ItemCartHeadLayout head;
    private Button mButton_add;
    private MPageListView mListv;
    private ApiMMyAddressList apiaddresslist;

    @Override
    protected void create(Bundle savedInstanceState) {
        setId("DeliveryAddressAct");
        setContentView(R.layout.act_deliveryaddress);
        // initView must come first because it assigns mListv, which every following list call
        // uses.
        initView();
        apiaddresslist = ApisFactory.getApiMMyAddressList();
        // The string names the callback this activity receives for the address-list response.
        apiaddresslist.get(getActivity(), this, "MMyAddressList");
        // Requests a page size of Integer.MAX_VALUE, the largest int.
        apiaddresslist.setPageSize(Integer.MAX_VALUE);
        mListv.setDataFormat(new DeliveryAddressDataFormat());
        mListv.setPullView(new MpullView(getActivity()));
        mListv.setApiUpdate(apiaddresslist);
        mListv.pullLoad();
    }

    public void initView() {
        head = (ItemCartHeadLayout) findViewById(R.id.head);
        mButton_add = (Button) findViewById(R.id.mButton_add);
        head.setTitle("收货地址");
        head.getBtn_right().setVisibility(View.GONE);
        head.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mButton_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent();
                it.setClass(getContext(), AddAddressAct.class);
                startActivity(it);
            }
        });
        // mListv is looked up last here, but create only touches it after initView returns.
        mListv = (MPageListView) findViewById(R.id.deliveryaddress_listview);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Walks every card in the adapter and compares its address id with the chosen card's id using
     * equals. The match gets default 1 and all others get 0, and the adapter is then refreshed.
     * For example, ids a, b, c with b chosen end as 0, 1, 0.
     */
    public void setAddressCheck(DeliveryAddressCard card) {
        for (int i = 0; i < ((CardAdapter) mListv.getListAdapter()).getCount(); i++) {
            if (!((MUserAddress) card.getData()).id.equals(((MUserAddress) ((DeliveryAddressCard) ((CardAdapter) mListv.getListAdapter()).getList().get(i)).getData()).id))
                ((DeliveryAddressCard) ((CardAdapter) mListv.getListAdapter()).getList().get(i)).setDefault(0);
            else
                ((DeliveryAddressCard) ((CardAdapter) mListv.getListAdapter()).getList().get(i)).setDefault(1);
        }
        ((CardAdapter) mListv.getListAdapter()).notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Notifies every handler registered as "ConfirmOrderAct" with code 3001 whenever this
        // screen goes away, whether an address was chosen or not.
        Frame.HANDLES.sentAll("ConfirmOrderAct", 3001, "");
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        switch (what) {
            // obj must be a DeliveryAddressCard, or the cast fails.
            case 100:
                setAddressCheck((DeliveryAddressCard) obj);
                finish();
                break;
            // Code 101 re-runs the pull load so the list reflects changes.
            case 101:
                mListv.pullLoad();
                break;
            default:
                break;
        }
    }
}
