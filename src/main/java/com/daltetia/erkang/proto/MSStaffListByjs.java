/*
 * Wraps a repeated list of MSStaffByjs entries under tag 1. Both the list constructor and
 * Builder.build() pass the list through immutableCopyOf. equals and hashCode depend on that list
 * alone.
 */
package com.daltetia.erkang.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MSStaffListByjs extends Message {

    private static final long serialVersionUID = 1L;

    public static final List<MSStaffByjs> DEFAULT_LIST = immutableCopyOf(null);
    @ProtoField(tag = 1, label = REPEATED, messageType = MSStaffByjs.class)
    public List<MSStaffByjs> list = immutableCopyOf(null);

    public MSStaffListByjs() {
    }

    public MSStaffListByjs(List<MSStaffByjs> list) {
        this.list = immutableCopyOf(list);
    }

    private MSStaffListByjs(Builder builder) {
        this(builder.list);
        setBuilder(builder);
    }

    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof MSStaffListByjs))
            return false;
        // The two lists are compared with the base class's two-argument equals helper, so element
        // order and each entry's own equals decide the result.
        return equals(list, ((MSStaffListByjs) other).list);
    }

    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list contributes 1, the same value the List contract gives an empty list, so
            // a null list and an empty list hash alike.
            result = list != null ? list.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MSStaffListByjs> {

        private static final long serialVersionUID = 1L;
        public List<MSStaffByjs> list;

        public Builder() {
        }

        public Builder(MSStaffListByjs message) {
            super(message);
            if (message == null)
                return;
            // The builder takes the list through copyOf, and build() later passes it back through
            // immutableCopyOf.
            this.list = copyOf(message.list);
        }

        public MSStaffListByjs build() {
            return new MSStaffListByjs(this);
        }
    }

}
