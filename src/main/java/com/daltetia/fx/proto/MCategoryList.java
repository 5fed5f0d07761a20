/*
 * Wire message holding a repeated MCategory list under tag 1, and each MCategory carries its own
 * nested MCate list. The constructors and build() all route the list through
 * Message.immutableCopyOf, with null passed by the no-argument constructor. equals compares only
 * the list, and hashCode caches the list's hash in the inherited hashCode field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCategoryList extends Message {

    public static final List<MCategory> DEFAULT_LIST = Message.immutableCopyOf(null);
    private static final long serialVersionUID = 1L;
    @ProtoField(tag = 1, label = Label.REPEATED, messageType = MCategory.class)
    public List<MCategory> list;

    public MCategoryList() {
        this.list = Message.immutableCopyOf(null);
    }

    public MCategoryList(List<MCategory> list) {

        this.list = Message.immutableCopyOf(list);
    }

    private MCategoryList(Builder builder) {
        this(builder.list);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MCategoryList)) {
            return false;
        }
        MCategoryList other = (MCategoryList) o;
        return equals(list, other.list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Null scores 1, which equals an empty list's hash of 1 under the List contract, so
            // the two cases cannot be told apart here.
            result = list != null ? list.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MCategoryList> {

        private static final long serialVersionUID = 1L;
        public List<MCategory> list;

        public Builder() {
        }

        public Builder(MCategoryList message) {
            super(message);
            if (message == null)
                return;
            // Builder's copyOf is used instead of keeping the message's list reference.
            this.list = copyOf(message.list);
        }
        /**
         * Stored unconverted until build().
         */
        public Builder list(List<MCategory> list) { this.list = list; return this; }


        @Override
        public MCategoryList build() {
            return new MCategoryList(this);
        }
    }

}
