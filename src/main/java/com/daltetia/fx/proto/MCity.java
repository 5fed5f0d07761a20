/*
 * Wire message for one city with tags 1 to 3. Instances come from the public constructors or from
 * Builder.build, which goes through the same field constructor and then passes the builder to the
 * base. equals compares all three fields, and hashCode caches its result in the base's hashCode
 * field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * City: code, name and hot flag.
 */
public final class MCity extends Message {

    private static final long serialVersionUID = 1L;

    /**
     * Used whenever hot is null, so a city without a hot flag gets 0.
     */
    public static final Integer DEFAULT_HOT = 0;

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String code;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String name;

    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public Integer hot = DEFAULT_HOT;

    public MCity() {
    }

    public MCity(String code, String name, Integer hot) {
        // this.code is still null at this point, so a null argument leaves the field null; hot
        // alone falls back to a default.
        this.code = code == null ? this.code : code;
        this.name = name == null ? this.name : name;
        this.hot = hot == null ? DEFAULT_HOT : hot;
    }

    private MCity(Builder builder) {
        this(builder.code, builder.name, builder.hot);
        // Runs after the field constructor has copied the builder's values, so the base receives
        // the builder of a fully set message.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MCity)) return false;
        MCity o = (MCity) other;
        return equals(code, o.code)
                && equals(name, o.name)
                && equals(hot, o.hot);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero marks "not computed yet", so a city whose fields all hash to 0 (null code and name,
        // hot 0) is rehashed on every call.
        if (result == 0) {
            result = code != null ? code.hashCode() : 0;
            result = result * 37 + (name != null ? name.hashCode() : 0);
            // Example: code "a" (hash 97), name null and hot 0 give 97 * 37 = 3589, then 3589 * 37
            // + 0 = 132793.
            result = result * 37 + (hot != null ? hot.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MCity> {

        private static final long serialVersionUID = 1L;

        public String code;
        public String name;
        public Integer hot;

        public Builder() {
        }

        public Builder code(String code) { this.code = code; return this; }
        public Builder name(String name) { this.name = name; return this; }
        public Builder hot(Integer hot) { this.hot = hot; return this; }

        @Override
        public MCity build() {
            return new MCity(this);
        }
    }
}
