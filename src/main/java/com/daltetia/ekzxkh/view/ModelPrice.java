/*
 * Holds a low and a high price as strings, both fixed at construction; being Serializable, an
 * instance can be carried in an Intent extra or Bundle.
 */
package com.daltetia.ekzxkh.view;

import java.io.Serializable;

/**
 * Price range from PopShowDialogprice; either end may be empty.
 */
public class ModelPrice implements Serializable {
    private static final long serialVersionUID = 1L;
    private String low;
    private String high;

    public ModelPrice(String low, String high) {
        this.low = low;
        this.high = high;
    }

    public String getLow() {
        return low;
    }

    public String getHigh() {
        return high;
    }
}
