/*
 * Immutable Wire protobuf message with six string fields and two int32 fields, tagged 1 to 8 in
 * declaration order. Values come from the public constructors or from Builder, whose build()
 * passes its fields to the full constructor and then calls setBuilder. equals compares every
 * field, and hashCode caches its result in the inherited hashCode field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MCate extends Message {

    /**
     * The constructors do not assign these string defaults, so a string field left unset stays
     * null.
     */
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_TITLE = "";
    public static final String DEFAULT_TIME = "";
    /**
     * The constructors assign only DEFAULT_TYPE and DEFAULT_HASSTEP, so type and hasStep start at
     * 0 rather than null.
     */
    public static final Integer DEFAULT_TYPE = 0;
    public static final String DEFAULT_REMARK = "";
    public static final Integer DEFAULT_HASSTEP = 0;
    public static final String DEFAULT_IMG = "";
    public static final String DEFAULT_URL = "";
    private static final long serialVersionUID = 1L;
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String id;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String title;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public String time;
    @ProtoField(tag = 4, type = Datatype.INT32)
    public Integer type;
    @ProtoField(tag = 5, type = Datatype.STRING)
    public String remark;
    @ProtoField(tag = 6, type = Datatype.INT32)
    public Integer hasStep;
    @ProtoField(tag = 7, type = Datatype.STRING)
    public String img;
    @ProtoField(tag = 8, type = Datatype.STRING)
    public String url;

    public MCate() {
        this.type = DEFAULT_TYPE;
        this.hasStep = DEFAULT_HASSTEP;
    }

    public MCate(String id, String title, String time, Integer type,
                 String remark, Integer hasStep, String img, String url) {
        // The defaults go in first so the null checks below can fall back to them. Example:
        // passing null for every argument gives type 0 and hasStep 0, with every string null.
        this.type = DEFAULT_TYPE;
        this.hasStep = DEFAULT_HASSTEP;

        this.id = id == null ? this.id : id;
        this.title = title == null ? this.title : title;
        this.time = time == null ? this.time : time;
        this.type = type == null ? this.type : type;
        this.remark = remark == null ? this.remark : remark;
        this.hasStep = hasStep == null ? this.hasStep : hasStep;
        this.img = img == null ? this.img : img;
        this.url = url == null ? this.url : url;
    }

    private MCate(Builder builder) {
        this(builder.id, builder.title, builder.time, builder.type,
                builder.remark, builder.hasStep, builder.img, builder.url);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MCate)) {
            return false;
        }
        MCate other = (MCate) o;
        // All eight fields must match under Message's two-argument equals helper.
        return (equals(id, other.id))
                && (equals(title, other.title))
                && (equals(time, other.time))
                && (equals(type, other.type))
                && (equals(remark, other.remark))
                && (equals(hasStep, other.hasStep))
                && (equals(img, other.img))
                && (equals(url, other.url));
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero means not yet computed, so a message whose hash really is 0 is recomputed on every
        // call. The no-argument MCate is one such message, because its null strings and two
        // Integer zeros each add 0.
        if (result == 0) {
            result = id != null ? id.hashCode() : 0;
            // Before each field is added, the running value is multiplied by 37, so field position
            // matters. With only id "a" set (hash 97), the result is 97 times 37 to the seventh
            // power, wrapped by int overflow.
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (time != null ? time.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (remark != null ? remark.hashCode() : 0);
            result = result * 37 + (hasStep != null ? hasStep.hashCode() : 0);
            result = result * 37 + (img != null ? img.hashCode() : 0);
            result = result * 37 + (url != null ? url.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Mutable staging object whose fields all start null, type and hasStep included; the MCate
     * constructor turns those two nulls into 0.
     */
    public static final class Builder extends Message.Builder<MCate> {

        private static final long serialVersionUID = 1L;
        public String id;
        public String title;
        public String time;
        public Integer type;
        public String remark;
        public Integer hasStep;
        public String img;
        public String url;

        public Builder() {
        }

        /**
         * A null message leaves every field null; otherwise each field is copied by reference.
         */
        public Builder(MCate message) {
            super(message);
            if (message == null)
                return;
            this.id = message.id;
            this.title = message.title;
            this.time = message.time;
            this.type = message.type;
            this.remark = message.remark;
            this.hasStep = message.hasStep;
            this.img = message.img;
            this.url = message.url;
        }
        public Builder id(String id) { this.id = id; return this; }

        public Builder title(String title) { this.title = title; return this; }

        public Builder time(String time) { this.time = time; return this; }

        public Builder type(Integer type) { this.type = type; return this; }

        public Builder remark(String remark) { this.remark = remark; return this; }

        public Builder hasStep(Integer hasStep) { this.hasStep = hasStep; return this; }

        public Builder img(String img) { this.img = img; return this; }

        public Builder url(String url) { this.url = url; return this; }


        @Override
        public MCate build() {
            return new MCate(this);
        }
    }

}
