/*
 * Wire message wrapping a repeated MMiniGoods list under tag 1. Each constructor stores the list
 * through Message.immutableCopyOf, and the private Builder constructor reuses the one-argument
 * constructor before calling setBuilder. equals compares only the list, and hashCode is computed
 * once and kept in the inherited hashCode field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MMiniGoodsList extends Message {

    public static final List<MMiniGoods> DEFAULT_LIST = Message.immutableCopyOf(null);
    private static final long serialVersionUID = 1L;
    @ProtoField(tag = 1, label = Label.REPEATED, messageType = MMiniGoods.class)
    public List<MMiniGoods> list;

    public MMiniGoodsList() {
        this.list = Message.immutableCopyOf(null);
    }

    public MMiniGoodsList(List<MMiniGoods> list) {

        this.list = Message.immutableCopyOf(list);
    }

    private MMiniGoodsList(Builder builder) {
        this(builder.list);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MMiniGoodsList)) {
            return false;
        }
        MMiniGoodsList other = (MMiniGoodsList) o;
        return equals(list, other.list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list gives 1, and an empty list's hash is also 1, so both produce the same
            // value. A computed value of 0 would not stick in the cache and would be recomputed on
            // each call.
            result = list != null ? list.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MMiniGoodsList> {

        private static final long serialVersionUID = 1L;
        public List<MMiniGoods> list;

        public Builder() {
        }

        public Builder(MMiniGoodsList message) {
            super(message);
            if (message == null)
                return;
            // Takes a copy through Builder's copyOf rather than keeping message.list itself.
            this.list = copyOf(message.list);
        }
        /**
         * Holds the caller's list reference until build() converts it.
         */
        public Builder list(List<MMiniGoods> list) { this.list = list; return this; }


        @Override
        public MMiniGoodsList build() {
            return new MMiniGoodsList(this);
        }
    }

}
