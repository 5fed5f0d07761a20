/*
 * Holds one protobuf message with two string fields, id at tag 1 and name at tag 2. It is built
 * either through the public constructors or through the nested Builder, whose public fields are
 * set directly before build(). build() calls the private constructor, which applies the
 * two-argument constructor's null rule and then hands the builder to the Message base. equals
 * compares both fields, and hashCode folds both into a value cached in the inherited hashCode
 * field.
 */
package com.daltetia.erkang.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class MSStaffByjs extends Message {

    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_NAME = "";
    private static final long serialVersionUID = 1L;
    /**
     * id
     */
    @ProtoField(tag = 1, type = STRING)
    public String id;
    @ProtoField(tag = 2, type = STRING)
    public String name;

    /**
     * A null argument keeps the field's current value, which is still null at this point, so
     * passing null stores null and not the empty DEFAULT constant.
     */
    public MSStaffByjs(String id, String name) {
        this.id = id == null ? this.id : id;
        this.name = name == null ? this.name : name;
    }

    public MSStaffByjs() {
    }

    private MSStaffByjs(Builder builder) {
        this(builder.id, builder.name);
        setBuilder(builder);
    }

    public boolean equals(Object other) {
        boolean isEqual = true;
        if (other != this) {
            if (!(other instanceof MSStaffByjs)) {
                isEqual = false;
            } else {
                MSStaffByjs o = (MSStaffByjs) other;
                if (!equals(id, o.id) || !equals(name, o.name)) {
                    isEqual = false;
                }
            }
        }
        return isEqual;
    }

    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Example: id "a" and name null give 97 * 37 + 0 = 3589. A result of 0 is never
            // cached, so that hash is recomputed on every call.
            result = (id != null) ? id.hashCode() : 0;
            result = result * 37 + (name != null ? name.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * This builder has no chained setters; callers assign id and name directly and then call
     * build().
     */
    public static final class Builder extends Message.Builder<MSStaffByjs> {

        private static final long serialVersionUID = 1L;
        public String id;
        public String name;

        public Builder() {
        }

        public Builder(MSStaffByjs message) {
            super(message);
            if (message == null)
                return;
            this.id = message.id;
            this.name = message.name;
        }

        public MSStaffByjs build() {
            return new MSStaffByjs(this);
        }
    }

}
