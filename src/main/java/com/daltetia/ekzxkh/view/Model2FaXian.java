/*
 * Serializable pair of two MMiniGoods values with plain getters and setters, so two goods can be
 * carried together as one item.
 */
package com.daltetia.ekzxkh.view;

import com.daltetia.fx.proto.MMiniGoods;

import java.io.Serializable;

public class Model2FaXian implements Serializable {
    private static final long serialVersionUID = 1L;
    private MMiniGoods mMCreditGoods1;
    private MMiniGoods mMCreditGoods2;

    public MMiniGoods getmMCreditGoods1() {
        return mMCreditGoods1;
    }

    public void setmMCreditGoods1(MMiniGoods mMCreditGoods1) {
        this.mMCreditGoods1 = mMCreditGoods1;
    }

    public MMiniGoods getmMCreditGoods2() {
        return mMCreditGoods2;
    }

    public void setmMCreditGoods2(MMiniGoods mMCreditGoods2) {
        this.mMCreditGoods2 = mMCreditGoods2;
    }

}
