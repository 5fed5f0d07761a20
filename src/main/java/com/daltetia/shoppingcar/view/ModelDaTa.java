/*
 * Holds one order's total and id string.
 */
package com.daltetia.shoppingcar.view;

/**
 * One checked or unchecked order for the combined payment of OrderListFragment.
 */
public class ModelDaTa {
    private double allPrice;
    private String ids;

    public double getAllPrice() {
        return allPrice;
    }

    /**
     * The boxed argument is unboxed into a primitive field, so null throws NullPointerException.
     */
    public void setAllPrice(Double allPrice) {
        this.allPrice = allPrice;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }
}
