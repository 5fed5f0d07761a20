/*
 * Serializable holder of a city's area code and name, with plain getters and setters. The
 * no-argument constructor leaves both fields null.
 */
package com.daltetia.ekzxkh.list;

import java.io.Serializable;

/**
 * One city button of the top sections: its area code and its name.
 */
public class ModelCity implements Serializable {
    /**
     * A fixed version keeps stored forms readable as long as the two fields keep their shape.
     */
    private static final long serialVersionUID = 1L;
    private String code;
    private String text;

    public ModelCity() {
    }

    public ModelCity(String code, String text) {
        this.code = code;
        this.text = text;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
