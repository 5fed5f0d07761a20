/*
 * Carries one temperature reading as two strings: the value at tag 1 and the measurement time at
 * tag 2. Values come in through the two-argument constructor, or through the Builder's chained num
 * and time setters followed by build(). build() goes through the same constructor and then hands
 * the builder to the Message base. equals and hashCode use both fields, and the hash is cached in
 * the inherited hashCode field.
 */
package com.daltetia.erkang.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class MTemperature extends Message {

    public static final String DEFAULT_NUM = "";
    public static final String DEFAULT_TIME = "";
    private static final long serialVersionUID = 1L;
    /**
     * 体温值
     */
    @ProtoField(tag = 1, type = STRING)
    public String num;
    /**
     * 测量时间
     */
    @ProtoField(tag = 2, type = STRING)
    public String time;

    /**
     * A null argument leaves the field at null, because the field has not been assigned yet.
     */
    public MTemperature(String num, String time) {
        this.num = num == null ? this.num : num;
        this.time = time == null ? this.time : time;
    }

    public MTemperature() {
    }

    private MTemperature(Builder builder) {
        this(builder.num, builder.time);
        setBuilder(builder);
    }

    public boolean equals(Object other) {
        boolean isEqual = true;
        if (other != this) {
            if (!(other instanceof MTemperature)) {
                isEqual = false;
            } else {
                MTemperature o = (MTemperature) other;
                if (!equals(num, o.num) || !equals(time, o.time)) {
                    isEqual = false;
                }
            }
        }
        return isEqual;
    }

    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = (num != null) ? num.hashCode() : 0;
            // Example: num "a" and time "a" give 97 * 37 + 97 = 3686. If both fields are null the
            // result is 0, which is not cached and is recomputed each time.
            result = result * 37 + (time != null ? time.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MTemperature> {

        private static final long serialVersionUID = 1L;
        public String num;
        public String time;

        public Builder() {
        }

        public Builder(MTemperature message) {
            super(message);
            if (message == null)
                return;
            this.num = message.num;
            this.time = message.time;
        }
        /**
         * Each setter returns the same builder, so calls can be chained before build().
         */
        public Builder num(String num) { this.num = num; return this; }

        public Builder time(String time) { this.time = time; return this; }


        public MTemperature build() {
            return new MTemperature(this);
        }
    }

}
