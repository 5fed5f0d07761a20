/*
 * Holds a pay type with its label and check mark and draws it through ExpressCard.row, so in
 * ModeOfPayAct a tap sends message 100 with this card.
 */
package com.daltetia.shoppingcar.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;

/**
 * Pay type choice row (1 = online, else on delivery) of PopShow and ModeOfPayAct (message 100).
 */
public class PayTypeCard extends Card<Integer> {
    /**
     * pos, str_paytype and ischeck are set by the owner; getView reads only the label and the
     * mark, while pos is kept for whoever reads it back.
     */
    private Integer pos;
    private String str_paytype;
    private boolean ischeck;

    public PayTypeCard(Integer payType) {
        type = 106;
        setData(payType);
    }

    public Integer getPos() {
        return pos;
    }

    public void setPos(Integer pos) {
        this.pos = pos;
    }

    public String getStr_paytype() {
        return str_paytype;
    }

    public void setStr_paytype(String str_paytype) {
        this.str_paytype = str_paytype;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    @Override
    public View getView(Context context, View view) {
        return ExpressCard.row(context, view, str_paytype, ischeck, 100, this);
    }
}
