/*
 * Rebuilds one store's confirm-order block from the store cart and its ItemConfirmOrderCard on
 * each setValues, adding rows top to bottom. The delivery date and buyer message are stored
 * straight into the card, while express and pay type go through PopShow, which pick opens in a
 * dialog after writing the store id into F.expressId.
 */
package com.daltetia.shoppingcar.widget;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.common.proto.MCart;
import com.daltetia.common.proto.MShoppingCart;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.ItemConfirmOrderCard;
import com.daltetia.shoppingcar.view.PopShow;

import java.util.Calendar;

/**
 * One store's block of ConfirmOrderAct: goods, express and pay type (picked in PopShow, which
 * answers ConfirmOrderAct 100/200/201 for the store in F.expressId), delivery date when isTime,
 * coupon, buyer message and subtotal.
 */
public class ItemConfirmOrderLayout extends LinearLayout {
    private int p;

    public ItemConfirmOrderLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // Padding of every row: 10dp in pixels.
        p = (int) (10 * context.getResources().getDisplayMetrics().density);
    }

    private TextView row(String text, View.OnClickListener l) {
        TextView t = new TextView(getContext());
        t.setPadding(p, p, p, p);
        t.setText(text);
        t.setOnClickListener(l);
        addView(t);
        return t;
    }

    public void setValues(final MShoppingCart cart, final ItemConfirmOrderCard card) {
        // The view is recycled, so the old rows are removed before this store's rows are added.
        removeAllViews();
        row(cart.storeName, null);
        for (MCart g : cart.goods) {
            // Joins title, info (only when non-empty), price and count: title "Tea", info "500g",
            // price "12.00" and count 2 give "Tea  500g", then "￥12.00  x2" on the next line.
            row(g.title + (TextUtils.isEmpty(g.info) ? "" : "  " + g.info) + "\n￥" + g.nowPrice + "  x" + g.num, null);
        }
        row("配送方式：" + (card.getStr_express() == null ? "请选择" : card.getStr_express()), new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card's express list is written into F before the popup opens, and pick
                // passes 0 as its paytype.
                F.listExpress = card.getListExpressBuilders();
                pick(cart, 0, "express");
            }
        });
        row("支付方式：" + card.getStr_paytype(), new OnClickListener() {
            @Override
            public void onClick(View v) {
                F.listPaytype = cart.payType;
                // The current label decides the paytype passed on: "在线支付" gives 1, and anything
                // else, null included, gives 2.
                pick(cart, "在线支付".equals(card.getStr_paytype()) ? 1 : 2, "paytype");
            }
        });
        // isTime is a boxed value, so null is checked before comparing; null and 0 both leave out
        // the date row.
        if (cart.isTime != null && cart.isTime != 0) {
            row("配送时间：" + (TextUtils.isEmpty(card.getTime()) ? "请选择" : card.getTime()), new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    Calendar c = Calendar.getInstance();
                    new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int y, int m, int d) {
                            // DatePicker months start at 0, hence m + 1; m = 2 and d = 5 store
                            // "-03-05" after the year.
                            card.setTime(String.format("%d-%02d-%02d", y, m + 1, d));
                            ((TextView) v).setText("配送时间：" + card.getTime());
                        }
                    }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                }
            });
        }
        if (cart.coupon != null && !TextUtils.isEmpty(cart.coupon.id)) row("优惠券：" + cart.coupon.value + "元", null);
        EditText edt = new EditText(getContext());
        edt.setHint("给卖家留言");
        // The saved message is set before the watcher is attached, so filling it does not write
        // back into the card. Each later edit is stored at once, so it survives the next rebuild.
        edt.setText(card.getStr_liuyan());
        edt.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                card.setStr_liuyan(s.toString());
            }

            public void afterTextChanged(Editable s) {
            }
        });
        addView(edt);
        // The subtotal is the card's goods total plus its express price, formatted by F.go2Wei.
        row("小计：￥" + F.go2Wei(card.getGoodsTotal() + card.getExpressprice()), null).setGravity(Gravity.RIGHT);
    }

    private void pick(MShoppingCart cart, int paytype, String status) {
        F.expressId = cart.storeId;
        View v = PopShow.getView(getContext(), null);
        Dialog dialog = new Dialog(getContext(), R.style.dialog_1);
        dialog.setContentView(v);
        ((PopShow) v.getTag()).set(paytype, status, dialog, null);
        dialog.show();
    }
}
