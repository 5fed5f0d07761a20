/*
 * Wire message for a step with an id, a title, two int32 counters (minutes and times), a remark
 * and a gif value, tagged 1 to 6 in declaration order. Builder collects values, and build() routes
 * them through the six-argument constructor and then setBuilder. equals compares all six fields,
 * and hashCode caches a combination built with a multiplier of 37.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MStep extends Message {

    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_TITLE = "";
    /**
     * Only these two Integer defaults are assigned in the constructors; the string defaults are
     * not, so unset strings stay null.
     */
    public static final Integer DEFAULT_MINUTES = 0;
    public static final Integer DEFAULT_TIMES = 0;
    public static final String DEFAULT_REMARK = "";
    public static final String DEFAULT_GIF = "";
    private static final long serialVersionUID = 1L;
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String id;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String title;
    @ProtoField(tag = 3, type = Datatype.INT32)
    public Integer minutes;
    @ProtoField(tag = 4, type = Datatype.INT32)
    public Integer times;
    @ProtoField(tag = 5, type = Datatype.STRING)
    public String remark;
    @ProtoField(tag = 6, type = Datatype.STRING)
    public String gif;

    public MStep() {
        this.minutes = DEFAULT_MINUTES;
        this.times = DEFAULT_TIMES;
    }

    public MStep(String id, String title, Integer minutes, Integer times,
                 String remark, String gif) {
        // Setting the counters first gives the null checks below a 0 to fall back on. For id,
        // title, remark and gif, the fallback is the field's own null.
        this.minutes = DEFAULT_MINUTES;
        this.times = DEFAULT_TIMES;

        this.id = id == null ? this.id : id;
        this.title = title == null ? this.title : title;
        // Example: minutes null and times 3 leave minutes at 0 and times at 3.
        this.minutes = minutes == null ? this.minutes : minutes;
        this.times = times == null ? this.times : times;
        this.remark = remark == null ? this.remark : remark;
        this.gif = gif == null ? this.gif : gif;
    }

    private MStep(Builder builder) {
        // Arguments are passed by position. minutes and times are both Integer, so swapping them
        // here would compile and exchange their values.
        this(builder.id, builder.title, builder.minutes, builder.times,
                builder.remark, builder.gif);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MStep)) {
            return false;
        }
        MStep other = (MStep) o;
        return (equals(id, other.id))
                && (equals(title, other.title))
                && (equals(minutes, other.minutes))
                && (equals(times, other.times))
                && (equals(remark, other.remark))
                && (equals(gif, other.gif));
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A cached 0 means not computed. The no-argument MStep, with null strings and two zero
        // counters, hashes to 0 and is recomputed on each call.
        if (result == 0) {
            result = id != null ? id.hashCode() : 0;
            // With only id "a" set (97), the five later fields multiply it by 37 five times. That
            // gives 97 times 37 to the fifth, about 6.7 billion, which int overflow wraps.
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (minutes != null ? minutes.hashCode() : 0);
            result = result * 37 + (times != null ? times.hashCode() : 0);
            result = result * 37 + (remark != null ? remark.hashCode() : 0);
            result = result * 37 + (gif != null ? gif.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Fields start null, the counters included; the MStep constructor replaces null counters with
     * 0.
     */
    public static final class Builder extends Message.Builder<MStep> {

        private static final long serialVersionUID = 1L;
        public String id;
        public String title;
        public Integer minutes;
        public Integer times;
        public String remark;
        public String gif;

        public Builder() {
        }

        public Builder(MStep message) {
            super(message);
            if (message == null)
                return;
            this.id = message.id;
            this.title = message.title;
            this.minutes = message.minutes;
            this.times = message.times;
            this.remark = message.remark;
            this.gif = message.gif;
        }
        public Builder id(String id) { this.id = id; return this; }

        public Builder title(String title) { this.title = title; return this; }

        public Builder minutes(Integer minutes) { this.minutes = minutes; return this; }

        public Builder times(Integer times) { this.times = times; return this; }

        public Builder remark(String remark) { this.remark = remark; return this; }

        public Builder gif(String gif) { this.gif = gif; return this; }


        @Override
        public MStep build() {
            return new MStep(this);
        }
    }

}
