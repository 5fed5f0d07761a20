/*
 * Pairs an order with a selection flag, false until setCheck, so a list of orders can carry which
 * ones the user ticked.
 */
package com.daltetia.shoppingcar.view;

import com.daltetia.common.proto.MOrderMini;

import java.io.Serializable;

/**
 * An order of the order list with its check state; passed between screens as an extra.
 */
public class ModelHasCheck implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable as long as the fields stay the
     * same.
     */
    private static final long serialVersionUID = 1L;
    private MOrderMini mMOrderMini;
    private boolean check;

    public MOrderMini getmMOrderMini() {
        return mMOrderMini;
    }

    public void setmMOrderMini(MOrderMini mMOrderMini) {
        this.mMOrderMini = mMOrderMini;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
