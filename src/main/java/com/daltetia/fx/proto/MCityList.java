/*
 * Wire message holding the repeated city list under tag 1. Both constructors and Builder.build
 * store the list through immutableCopyOf. equals compares the lists, and hashCode caches the
 * list's hash in the base field, with 0 meaning not computed yet.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Wire message wrapping a repeated MCity list under tag 1.
 */
public final class MCityList extends Message {

    private static final long serialVersionUID = 1L;


    /**
     * Starts from immutableCopyOf(null) rather than a bare null, so a message made with the
     * no-argument constructor already has a list set.
     */
    @ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MCity.class)
    public List<MCity> list = immutableCopyOf(null);

    public MCityList() {
    }

    public MCityList(List<MCity> list) {
        // The builder path goes through here too, so a builder's list is always copied through
        // immutableCopyOf before it is stored.
        this.list = immutableCopyOf(list);
    }

    private MCityList(Builder builder) {
        this(builder.list);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MCityList)) return false;
        MCityList o = (MCityList) other;
        return equals(list, o.list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // An empty list hashes to 1 by the List contract, and 1 also stands in for a null
            // list. Either way the cached value is nonzero and is computed once.
            result = list != null ? list.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MCityList> {

        private static final long serialVersionUID = 1L;

        public List<MCity> list;

        public Builder() {
        }

        public Builder list(List<MCity> list) { this.list = list; return this; }

        @Override
        public MCityList build() {
            return new MCityList(this);
        }
    }
}
