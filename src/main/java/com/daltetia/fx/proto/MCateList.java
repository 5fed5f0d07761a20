/*
 * Wire message wrapping a repeated MCate list under tag 1. The constructors pass the list through
 * Message.immutableCopyOf rather than assigning it, and build() goes through the same one-argument
 * constructor, so a built message holds whatever that helper returns.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCateList extends Message {

    public static final List<MCate> DEFAULT_LIST = Message.immutableCopyOf(null);
    private static final long serialVersionUID = 1L;
    @ProtoField(tag = 1, label = Label.REPEATED, messageType = MCate.class)
    public List<MCate> list;

    public MCateList() {
        this.list = Message.immutableCopyOf(null);
    }

    public MCateList(List<MCate> list) {

        this.list = Message.immutableCopyOf(list);
    }

    private MCateList(Builder builder) {
        this(builder.list);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MCateList)) {
            return false;
        }
        MCateList other = (MCateList) o;
        return equals(list, other.list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list contributes 1, the same value List.hashCode gives an empty list, so null
            // and empty hash alike.
            result = list != null ? list.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MCateList> {

        private static final long serialVersionUID = 1L;
        public List<MCate> list;

        public Builder() {
        }

        public Builder(MCateList message) {
            super(message);
            if (message == null)
                return;
            // Uses Builder's copyOf instead of sharing message.list directly.
            this.list = copyOf(message.list);
        }
        /**
         * Stored exactly as passed; it is converted only when build() runs the constructor.
         */
        public Builder list(List<MCate> list) { this.list = list; return this; }


        @Override
        public MCateList build() {
            return new MCateList(this);
        }
    }

}
