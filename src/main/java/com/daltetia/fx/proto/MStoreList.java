/*
 * Wire message holding the stores of one reply under repeated tag 1. Every constructor sets list
 * through Message.immutableCopyOf, and Builder.build goes through the list constructor. equals
 * compares only the list, and hashCode caches the list's hash in the base field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Reply of MStoreList: the stores of one page.
 */
public final class MStoreList extends Message {
    private static final long serialVersionUID = 1L;
    @ProtoField(tag = 1, label = Label.REPEATED, messageType = MStore.class)
    public List<MStore> list;

    public MStoreList() {
        // A message made without arguments gets immutableCopyOf(null) instead of a bare null
        // field.
        this.list = Message.immutableCopyOf(null);
    }

    public MStoreList(List<MStore> list) {
        this.list = Message.immutableCopyOf(list);
    }

    private MStoreList(Builder builder) {
        this(builder.list);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MStoreList)) return false;
        // Uses the base's null-aware equals, so two messages with equal store lists compare equal.
        return equals(list, ((MStoreList) o).list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list counts as 1, the same hash an empty list gives, so the cached value is
            // never 0 and is computed only once.
            result = list != null ? list.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MStoreList> {
        private static final long serialVersionUID = 1L;
        public List<MStore> list;

        public Builder() {
        }
        public Builder list(List<MStore> list) { this.list = list; return this; }


        @Override
        public MStoreList build() {
            return new MStoreList(this);
        }
    }
}
