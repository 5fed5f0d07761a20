/*
 * Serializable pair of two CGroup values with plain getters and setters, carried together as one
 * item.
 */
package com.daltetia.ekzxkh.view;

import com.daltetia.common.proto.CGroup;

import java.io.Serializable;

public class Model2Wkt implements Serializable {
    private static final long serialVersionUID = 1L;
    private CGroup mCGroup1;
    private CGroup mCGroup2;

    public void setmCGroup1(CGroup mCGroup1) {
        this.mCGroup1 = mCGroup1;
    }

    public void setmCGroup2(CGroup mCGroup2) {
        this.mCGroup2 = mCGroup2;
    }

    public CGroup getmCGroup2() {
        return mCGroup2;
    }

    public CGroup getmCGroup1() {
        return mCGroup1;
    }
}
