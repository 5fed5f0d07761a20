/*
 * Shopping cart screen: a paged, pull-to-refresh list fed by the cart-list API, with a select-all
 * box, a totals line and a header toggle between checkout and batch-delete modes. Total price,
 * item count and select-all state are re-read from the ShoppingCarListFormat each time the list
 * adapter reports a change. Other code drives the screen through disposeMsg codes that redraw,
 * reload, handle offline items or show the empty layout. Checkout and delete both take the
 * comma-joined cart ids from the format, and the delete request is tagged "MDelShopCart", the name
 * of the method here that reloads the list.
 */
package com.daltetia.shoppingcar.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MListView;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.MpullView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.apis.ApiMShopCartList;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.ItemStoreInfoCard;
import com.daltetia.shoppingcar.dataformat.ShoppingCarListFormat;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

import java.util.List;

public class ShoppingCarAct extends MFragment implements View.OnClickListener {

    private MPageListView mListv;
    private TextView tv_heji, shoppingcar_num;
    private CheckBox mChexkbox;
    private Button btn_jiesuan, mButton_del;
    private ItemCartHeadLayout head;
    private LinearLayout mLinearLayout_ele;
    private LinearLayout mRelativeLayout_bottom;

    @Override
    protected void create(Bundle savedInstanceState) {
        setId("ShoppingCarAct");
        setContentView(R.layout.act_shoppingcar);
        initView();

        // The same API object is registered with this fragment and then handed to the list as its
        // update source, so pullLoad and reload refetch the cart.
        ApiMShopCartList apishop = ApisFactory.getApiMShopCartList();
        apishop.get(getActivity(), this, "MShopCartList");
        // Every later cast of getDataFormat to ShoppingCarListFormat relies on this format being
        // set.
        mListv.setDataFormat(new ShoppingCarListFormat());
        mListv.setPullView(new MpullView(getActivity()));
        mListv.setApiUpdate(apishop);
        mListv.pullLoad();
        // 绑定适配器加载完的监听事件
        mListv.setOnDataLoaded(new MListView.OnDataLoaded() {

            @Override
            public void onReload() {
                // On reload the summary goes back to zero items and select-all is unticked; the
                // listener is detached so clearing the box does not push setAllChoice to the rows.
                mChexkbox.setOnCheckedChangeListener(null);
                mChexkbox.setChecked(false);
                mChexkbox.setOnCheckedChangeListener(click);
                tv_heji.setText("合计：");
                shoppingcar_num.setText("共0件商品");
            }

            @Override
            public void onDataLoaded(Son son) {
                ((MAdapter) mListv.getListAdapter()).setOnNotifyChangedListener(new MAdapter.OnNotifyChangedListener() {
                    // Set up after each load; every adapter notify recomputes the price total, the
                    // item count and the select-all state from the format.
                    @Override
                    public void onNotifyChanged(MAdapter adapter) {
                        // 这里设置合计的值
                        tv_heji.setText("合计：￥"
                                + F.go2Wei(Double
                                .valueOf(((ShoppingCarListFormat) mListv
                                        .getDataFormat()).GetGoodsTotal()))
                                + "不含运费");
                        shoppingcar_num.setText("共"
                                + ((ShoppingCarListFormat) mListv
                                .getDataFormat()).GetGoodsTotalNum()
                                + "件商品");
                        // 然后设置checkbox选择事件
                        mChexkbox.setOnCheckedChangeListener(null);
                        // setAllChecked's result decides the box; the listener is detached so
                        // reflecting row state does not call setAllChoice and notify the adapter
                        // again.
                        mChexkbox.setChecked(((ShoppingCarListFormat) mListv
                                .getDataFormat()).setAllChecked());
                        mChexkbox.setOnCheckedChangeListener(click);
                    }
                });
            }
        });
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        // Codes: 1 redraws rows, 2 refetches the cart and sends code 100 to "FrgGoodsDetail", 3
        // takes the offline items and shows the list, 4 shows the empty layout and hides the list,
        // footer and header button.
        switch (what) {
            case 1:
                ((MAdapter) mListv.getListAdapter()).notifyDataSetChanged();
                break;
            case 2:
                mListv.reload();
                Frame.HANDLES.sentAll("FrgGoodsDetail", 100, null);
                break;
            case 3:
                // obj must be a List of ItemStoreInfoCard for this case.
                List<ItemStoreInfoCard> mItemStoreInfoCard_xiaxian = (List<ItemStoreInfoCard>) obj;
                //下线的商品
                if (mItemStoreInfoCard_xiaxian.size() > 0) {
                    F.showTiShiDialog(getContext(), mItemStoreInfoCard_xiaxian);
                    // Ids are joined with a trailing comma: carts with ids 12 and 34 give
                    // "12,34,", which goes to the delete API.
                    String ids = "";
                    for (int i = 0; i < mItemStoreInfoCard_xiaxian.size(); i++) {
                        ids += (mItemStoreInfoCard_xiaxian.get(i).getCart().id + ",");
                    }
                    ApisFactory.getApiMDelShopCart().load(getContext(), this, "MDelShopCart", ids);
                }
                // The list, footer and header button are shown even when no item was offline.
                mLinearLayout_ele.setVisibility(View.GONE);
                mRelativeLayout_bottom.setVisibility(View.VISIBLE);
                mListv.setVisibility(View.VISIBLE);
                head.getmTextView_right().setVisibility(View.VISIBLE);
                break;
            case 4:
                mLinearLayout_ele.setVisibility(View.VISIBLE);
                mRelativeLayout_bottom.setVisibility(View.GONE);
                mListv.setVisibility(View.GONE);
                head.getmTextView_right().setVisibility(View.GONE);
                break;
        }
    }

    public void initView() {
        head = (ItemCartHeadLayout) findViewById(R.id.head_a);
        // The left button is hidden; its listener would finish the screen if it were shown.
        head.setLeftVis(false);
        head.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        head.setTitle("购物车");
        mChexkbox = (CheckBox) findViewById(R.id.shoppingcar_checkboxall);
        tv_heji = (TextView) findViewById(R.id.shoppingcar_tvheji);
        shoppingcar_num = (TextView) findViewById(R.id.shoppingcar_num);
        btn_jiesuan = (Button) findViewById(R.id.shoppingcar_btnjiesuan);
        mButton_del = (Button) findViewById(R.id.mButton_del);
        mListv = (MPageListView) findViewById(R.id.shoppingcar_listview);
        mLinearLayout_ele = (LinearLayout) findViewById(R.id.mLinearLayout_ele);
        mRelativeLayout_bottom = (LinearLayout) findViewById(R.id.mRelativeLayout_bottom);
        mChexkbox.setOnCheckedChangeListener(click);
        head.getmTextView_right().setTextColor(getResources().getColor(R.color.black));
        head.getmTextView_right().setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The header text doubles as the mode flag: "编辑全部" means checkout mode, and
                // clicking switches to edit mode, where setAllType(true) redraws the rows and the
                // delete button takes the place of checkout and the total; any other text switches
                // back.
                if (head.getmTextView_right().getText().equals("编辑全部")) {
                    head.getmTextView_right().setText("完成");
                    ((ShoppingCarListFormat) mListv.getDataFormat()).setAllType(true);
                    ((MAdapter) mListv.getListAdapter()).notifyDataSetChanged();
                    mButton_del.setVisibility(View.VISIBLE);
                    btn_jiesuan.setVisibility(View.INVISIBLE);
                    tv_heji.setVisibility(View.GONE);
                } else {
                    head.getmTextView_right().setText("编辑全部");
                    ((ShoppingCarListFormat) mListv.getDataFormat()).setAllType(false);
                    ((MAdapter) mListv.getListAdapter()).notifyDataSetChanged();
                    mButton_del.setVisibility(View.GONE);
                    btn_jiesuan.setVisibility(View.VISIBLE);
                    tv_heji.setVisibility(View.VISIBLE);
                }
            }
        });
        btn_jiesuan.setOnClickListener(this);
        mButton_del.setOnClickListener(this);
    }

    public void MCatchStoreCoupon(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
            }
        }
    }

    /**
     * Select-all pushes its state to every row through setAllChoice and redraws; if that throws,
     * the box is unticked, which calls this listener again with false.
     */
    CompoundButton.OnCheckedChangeListener click = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean ischecked) {
            try {
                ((ShoppingCarListFormat) mListv.getDataFormat()).setAllChoice(ischecked);
                ((MAdapter) mListv.getListAdapter()).notifyDataSetChanged();
            } catch (Exception e) {
                mChexkbox.setChecked(false);
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onClick(View v) {
        Intent it = new Intent();
        if (v.getId() == R.id.shoppingcar_btnjiesuan) {
            try {
                // Both "" and "," count as no selection, so checkout then only shows the "请选择商品"
                // toast.
                if (!((ShoppingCarListFormat) mListv.getDataFormat()).GetCartIds().equals("") && !((ShoppingCarListFormat) mListv.getDataFormat()).GetCartIds().equals(",")) {
                    it.setClass(getActivity(), ConfirmOrderAct.class);
                    // ConfirmOrderAct gets the same comma-joined id string as the "ids" extra.
                    it.putExtra("ids", ((ShoppingCarListFormat) mListv.getDataFormat()).GetCartIds());
                    getContext().startActivity(it);
                } else {
                    Toast.makeText(getActivity(), "请选择商品", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.mButton_del) {
            try {
                // Delete is sent only when something is selected; an empty selection does nothing.
                if (!((ShoppingCarListFormat) mListv.getDataFormat()).GetCartIds().equals("") && !((ShoppingCarListFormat) mListv.getDataFormat()).GetCartIds().equals(",")) {
                    ApisFactory.getApiMDelShopCart().load(getContext(), this, "MDelShopCart", ((ShoppingCarListFormat) mListv.getDataFormat()).GetCartIds());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Refetches the cart whatever the response holds, and sends code 100 to "FrgGoodsDetail" as
     * disposeMsg code 2 does.
     */
    public void MDelShopCart(Son son) {
        mListv.pullLoad();
        Frame.HANDLES.sentAll("FrgGoodsDetail", 100, null);
    }


}
