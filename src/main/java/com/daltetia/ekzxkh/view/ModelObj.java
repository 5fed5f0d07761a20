/*
 * Wraps any single object in a Serializable holder.
 */
package com.daltetia.ekzxkh.view;

import java.io.Serializable;

public class ModelObj implements Serializable {
    public Object object;

    public ModelObj(Object object) {
        this.object = object;
    }
}
