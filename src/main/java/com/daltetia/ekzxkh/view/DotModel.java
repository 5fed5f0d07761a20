/*
 * Pairs one reading with its time and has no setters. t keeps the given Date object, so a caller
 * who changes that Date changes the point.
 */
package com.daltetia.ekzxkh.view;

import java.util.Date;

/**
 * One chart point: a temperature reading and the time it was taken.
 */
public class DotModel {
    private float value;
    private Date t;

    public DotModel(float value, Date t) {
        this.value = value;
        this.t = t;
    }

    public float getValue() {
        return value;
    }

    public Date getT() {
        return t;
    }
}
