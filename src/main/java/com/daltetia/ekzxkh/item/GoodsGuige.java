/*
 * Shows the goods' chosen spec on the detail page and opens the spec dialog. A tap opens it with
 * type 0, and a "ShowGuiGe" broadcast opens it with the type it carries. show() fills the
 * shopping-car title and image maps, builds the ItemShowGuiGe dialog around a cart limited by max
 * and total, and checks the sure button's selection against the price list. A full match stores
 * id, info and count in F and passes to go(). go() adds to the cart for type 1 or opens
 * ConfirmOrderAct for type 2; type 0 only saves the choice.
 */
package com.daltetia.ekzxkh.item;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.MCart;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.common.proto.MScPriceList;
import com.daltetia.common.proto.MScSn;
import com.daltetia.common.proto.MScSnSon;
import com.daltetia.ekzxkh.F;
import com.daltetia.ekzxkh.R;
import com.daltetia.shoppingcar.act.ConfirmOrderAct;
import com.daltetia.shoppingcar.ada.AdaShowGuiGe;
import com.daltetia.shoppingcar.card.ItemStoreInfoCard;
import com.daltetia.shoppingcar.util.CartAddBack;
import com.daltetia.shoppingcar.widget.ItemShowGuiGe;
import com.daltetia.shoppingcar.widget.ModelGuiGeSn;

/**
 * Spec row of the goods detail. A tap, or the "ShowGuiGe" broadcast of the buy bar (type 1 add to
 * cart, 2 buy), opens the cart's spec dialog; "确定" stores the choice in F.GuiGeId (the price
 * entry's sns), F.GuiGeInfo and F.Num, then adds or buys.
 */
public class GoodsGuige extends BaseItem {
    /**
     * Static, so each new row unregisters the one before it on the application context. The
     * broadcast then reaches only the latest row.
     */
    private static BroadcastReceiver receiver;
    public TextView mTextView;
    public MScGoods item;

    public static View getView(Context context, ViewGroup parent) {
        TextView v = new TextView(context);
        // 12 dp of padding; at density 2.0 that is 24 px on each side.
        int p = (int) (12 * context.getResources().getDisplayMetrics().density);
        v.setPadding(p, p, p, p);
        return new GoodsGuige(v).contentview;
    }

    public GoodsGuige(View view) {
        contentview = view;
        context = view.getContext();
        mTextView = (TextView) view;
        view.setTag(this);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(0);
            }
        });
        // Unregistering first keeps one receiver at a time; two registered receivers would make
        // one broadcast open two dialogs.
        if (receiver != null) context.getApplicationContext().unregisterReceiver(receiver);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                show(intent.getIntExtra("type", 0));
            }
        };
        context.getApplicationContext().registerReceiver(receiver, new IntentFilter("ShowGuiGe"));
    }

    public void set(MScGoods item) {
        this.item = item;
        // F.GuiGeInfo is shared, so the row shows the last choice made anywhere. A null or empty
        // value shows the prompt instead.
        mTextView.setText(F.GuiGeInfo == null || F.GuiGeInfo.length() == 0 ? "选择规格" : "已选：" + F.GuiGeInfo);
    }

    private void show(final int type) {
        // set() must have been called before a tap or broadcast, because show() reads item's sn
        // and pl lists.
        for (MScSn sn : item.sn) {
            for (MScSnSon s : sn.sons) {
                // Maps each spec value id to its title and image in the shopping-car F. Keying by
                // id makes repeated opens overwrite entries rather than add them.
                com.daltetia.shoppingcar.F.titles.put(s.id, s.title);
                com.daltetia.shoppingcar.F.imgs.put(s.id, s.img);
            }
        }
        final View v = ItemShowGuiGe.getView(context, null);
        final Dialog dialog = new Dialog(context, R.style.dialog_1);
        dialog.setContentView(v);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        MCart cart = new MCart();
        // A null max becomes 0 and a null total becomes -1 before the card sees them.
        cart.max = item.max == null ? 0 : item.max;
        cart.total = item.total == null ? -1 : item.total;
        ItemStoreInfoCard card = new ItemStoreInfoCard(context, cart);
        // The count starts at 1 each time the dialog opens.
        card.setGoodsNum(1);
        ((ItemShowGuiGe) v.getTag()).set(item, dialog, card, cart);
        v.findViewById(R.id.mButton_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View b) {
                AdaShowGuiGe ada = (AdaShowGuiGe) ((ListView) v.findViewById(R.id.mListView)).getAdapter();
                String info = "";
                int n = 0;
                // Collects the titles of every picked value in adapter order and counts them. With
                // "red" and "L" picked, info is "red L " and n is 2.
                for (int i = 0; i < ada.getCount(); i++) {
                    ModelGuiGeSn m = ada.get(i);
                    for (MScSnSon s : m.sn.sons) {
                        if (m.keys.contains(s.id)) {
                            info += s.title + " ";
                            n++;
                        }
                    }
                }
                for (MScPriceList pl : item.pl) {
                    // An entry matches only when there are at least as many picks as spec rows and
                    // its sns text contains every picked key. With 2 rows, n = 2, and keys in sns
                    // "k1,k2", ok stays true.
                    boolean ok = n >= ada.getCount();
                    for (int i = 0; i < ada.getCount(); i++) {
                        for (String k : ada.get(i).keys) ok &= pl.sns.indexOf(k) != -1;
                    }
                    // The first matching price entry wins, and its sns becomes F.GuiGeId.
                    if (ok) {
                        F.GuiGeId = pl.sns;
                        F.GuiGeInfo = info.trim();
                        // F.Num is the count text as shown in the field. go() parses it with
                        // Integer.parseInt for the cart, so it must hold a whole number.
                        F.Num = ((TextView) v.findViewById(R.id.itemstoreinfo_edtnum)).getText().toString();
                        set(item);
                        dialog.dismiss();
                        go(type);
                        return;
                    }
                }
                // Reached only when no price entry matched, so the dialog stays open for more
                // picks.
                Helper.toast("规格尚未选择完整", context);
            }
        });
        dialog.show();
    }

    private void go(int type) {
        if (type == 1) {
            // Type 1 posts the cart add. Only on error 0 does it toast and send message 100 to
            // FrgGoodsDetail.
            com.daltetia.shoppingcar.F.addShopCart(context, item.id, Integer.parseInt(F.Num), F.GuiGeInfo, F.GuiGeId, new CartAddBack() {
                @Override
                public void onCartAddBack(Son son) {
                    if (son.getError() == 0) {
                        Helper.toast("添加购物车成功", context);
                        Frame.HANDLES.sentAll("FrgGoodsDetail", 100, null);
                    }
                }
            });
        } else if (type == 2) {
            // Type 2 passes goods id, spec info, spec id, count and item.type to the order screen;
            // any other type does nothing.
            context.startActivity(new Intent(context, ConfirmOrderAct.class).putExtra("goods", item.id).putExtra("guige", F.GuiGeInfo)
                    .putExtra("guigeId", F.GuiGeId).putExtra("goodNum", F.Num).putExtra("isvirtual", item.type));
        }
    }
}
