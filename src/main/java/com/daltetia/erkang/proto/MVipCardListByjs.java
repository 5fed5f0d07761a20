/*
 * Wraps a repeated list of MVipCardByjs entries under tag 1. Both the list constructor and
 * Builder.build() pass the list through immutableCopyOf. equals and hashCode depend on that list
 * alone.
 */
package com.daltetia.erkang.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MVipCardListByjs extends Message {

    private static final long serialVersionUID = 1L;

    public static final List<MVipCardByjs> DEFAULT_LIST = immutableCopyOf(null);
    @ProtoField(tag = 1, label = REPEATED, messageType = MVipCardByjs.class)
    public List<MVipCardByjs> list = immutableCopyOf(null);

    public MVipCardListByjs() {
    }

    public MVipCardListByjs(List<MVipCardByjs> list) {
        this.list = immutableCopyOf(list);
    }

    private MVipCardListByjs(Builder builder) {
        this(builder.list);
        setBuilder(builder);
    }

    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof MVipCardListByjs))
            return false;
        // The lists are compared with the base class's two-argument equals helper, so element
        // order and each card's own equals decide the result.
        return equals(list, ((MVipCardListByjs) other).list);
    }

    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list contributes 1, the same value the List contract gives an empty list, so
            // the two hash alike.
            result = list != null ? list.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MVipCardListByjs> {

        private static final long serialVersionUID = 1L;
        public List<MVipCardByjs> list;

        public Builder() {
        }

        public Builder(MVipCardListByjs message) {
            super(message);
            if (message == null)
                return;
            // The builder takes the list through copyOf, and build() passes it back through
            // immutableCopyOf.
            this.list = copyOf(message.list);
        }

        public MVipCardListByjs build() {
            return new MVipCardListByjs(this);
        }
    }

}
