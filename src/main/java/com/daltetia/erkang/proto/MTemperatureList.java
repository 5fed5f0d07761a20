/*
 * Groups temperature readings under a device number (tag 1) and a user id (tag 2), with the
 * readings as a repeated MTemperature list at tag 3. The three-argument constructor and
 * Builder.build() set the strings with the null-keeps-null rule and always pass the list through
 * immutableCopyOf. The Builder offers chained setters for all three fields. equals and hashCode
 * combine all three, and the hash is cached in the inherited hashCode field.
 */
package com.daltetia.erkang.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class MTemperatureList extends Message {

    public static final String DEFAULT_DEVICE = "";
    public static final String DEFAULT_USERID = "";
    private static final long serialVersionUID = 1L;
    public static final List<MTemperature> DEFAULT_LIST = immutableCopyOf(null);
    /**
     * 设备号
     */
    @ProtoField(tag = 1, type = STRING)
    public String device;
    /**
     * 用户id
     */
    @ProtoField(tag = 2, type = STRING)
    public String userId;
    /**
     * 体温列表
     */
    @ProtoField(tag = 3, label = REPEATED, messageType = MTemperature.class)
    public List<MTemperature> list = new java.util.ArrayList<MTemperature>();

    /**
     * Only this constructor keeps the ArrayList from the field initializer. Every other path
     * replaces it with the result of immutableCopyOf.
     */
    public MTemperatureList() {
    }

    public MTemperatureList(String device, String userId, List<MTemperature> list) {
        this.device = device == null ? this.device : device;
        this.userId = userId == null ? this.userId : userId;
        // Unlike the two strings, the list is replaced unconditionally, including when the
        // argument is null.
        this.list = immutableCopyOf(list);
    }

    private MTemperatureList(Builder builder) {
        this(builder.device, builder.userId, builder.list);
        setBuilder(builder);
    }

    public boolean equals(Object other) {
        boolean isEqual = true;
        if (other != this) {
            if (!(other instanceof MTemperatureList)) {
                isEqual = false;
            } else {
                MTemperatureList o = (MTemperatureList) other;
                if (!equals(device, o.device) || !equals(userId, o.userId) || !equals(list, o.list)) {
                    isEqual = false;
                }
            }
        }
        return isEqual;
    }

    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = (device != null) ? device.hashCode() : 0;
            result = result * 37 + (userId != null ? userId.hashCode() : 0);
            // A null list adds 1, the same as an empty list under the List contract. Example:
            // device null, userId null and an empty list give (0 * 37 + 0) * 37 + 1 = 1.
            result = result * 37 + (list != null ? list.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MTemperatureList> {

        private static final long serialVersionUID = 1L;
        public String device;
        public String userId;
        public List<MTemperature> list;

        public Builder() {
        }

        public Builder(MTemperatureList message) {
            super(message);
            if (message == null)
                return;
            this.device = message.device;
            this.userId = message.userId;
            // The builder takes the message's list through copyOf, so build() can run it through
            // immutableCopyOf again.
            this.list = copyOf(message.list);
        }
        public Builder device(String device) { this.device = device; return this; }

        public Builder userId(String userId) { this.userId = userId; return this; }

        /**
         * Stores the caller's list reference as given. Conversion happens only when build() passes
         * it through immutableCopyOf.
         */
        public Builder list(List<MTemperature> list) { this.list = list; return this; }


        public MTemperatureList build() {
            return new MTemperatureList(this);
        }
    }

}
