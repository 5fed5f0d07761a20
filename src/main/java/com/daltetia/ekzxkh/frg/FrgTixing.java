/*
 * Sets type to 2 before create runs, so FrgTzh loads and marks read type 2.
 */
package com.daltetia.ekzxkh.frg;

/**
 * Message centre page of the reminders (type 2), such as friend requests.
 */
public class FrgTixing extends FrgTzh {

    public FrgTixing() {
        type = 2;
    }
}
