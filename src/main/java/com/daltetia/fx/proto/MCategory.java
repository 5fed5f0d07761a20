/*
 * Wire message for a category with an id, a title, an image, a repeated list of MCate children,
 * and a redirect type and value. Although img (tag 4) is declared after tags 5 and 6, the
 * constructor takes its arguments in tag order: id, title, sons, img, redirectType, redirectValue.
 * Builder.build() goes through that constructor and then setBuilder, and equals and hashCode cover
 * all six fields.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCategory extends Message {

    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_TITLE = "";
    public static final List<MCate> DEFAULT_SONS = Message.immutableCopyOf(null);
    public static final Integer DEFAULT_REDIRECTTYPE = 0;
    public static final String DEFAULT_REDIRECTVALUE = "";
    public static final String DEFAULT_IMG = "";
    private static final long serialVersionUID = 1L;
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String id;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String title;
    @ProtoField(tag = 3, label = Label.REPEATED, messageType = MCate.class)
    public List<MCate> sons;
    @ProtoField(tag = 5, type = Datatype.INT32)
    public Integer redirectType;
    @ProtoField(tag = 6, type = Datatype.STRING)
    public String redirectValue;
    /**
     * The tag number, not the declaration position, decides where this field sits on the wire.
     */
    @ProtoField(tag = 4, type = Datatype.STRING)
    public String img;

    public MCategory() {
        this.sons = Message.immutableCopyOf(null);
        this.redirectType = DEFAULT_REDIRECTTYPE;
    }

    public MCategory(String id, String title, List<MCate> sons, String img,
                     Integer redirectType, String redirectValue) {
        // redirectType starts at 0, so a null argument leaves it at 0. The string fields have no
        // such default and stay null when passed null.
        this.sons = Message.immutableCopyOf(null);
        this.redirectType = DEFAULT_REDIRECTTYPE;

        this.id = id == null ? this.id : id;
        this.title = title == null ? this.title : title;
        // This field has no null check. A null sons goes through immutableCopyOf(null), which is
        // the same call that set the initial value two lines above.
        this.sons = Message.immutableCopyOf(sons);
        this.img = img == null ? this.img : img;
        this.redirectType = redirectType == null ? this.redirectType
                : redirectType;
        this.redirectValue = redirectValue == null ? this.redirectValue
                : redirectValue;
    }

    private MCategory(Builder builder) {
        this(builder.id, builder.title, builder.sons, builder.img,
                builder.redirectType, builder.redirectValue);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MCategory)) {
            return false;
        }
        MCategory other = (MCategory) o;
        // The sons list is compared with the same helper as the scalars, so two categories with
        // equal ids but different children are unequal.
        return (equals(id, other.id))
                && (equals(title, other.title))
                && (equals(sons, other.sons))
                && (equals(img, other.img))
                && (equals(redirectType, other.redirectType))
                && (equals(redirectValue, other.redirectValue));
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A cached 0 means empty, so a hash that really computes to 0 is recomputed on each call.
        if (result == 0) {
            result = id != null ? id.hashCode() : 0;
            result = result * 37 + (title != null ? title.hashCode() : 0);
            // A null sons adds 1, not 0. An empty List also hashes to 1, so null and empty sons
            // give the same result.
            result = result * 37 + (sons != null ? sons.hashCode() : 1);
            result = result * 37 + (img != null ? img.hashCode() : 0);
            result = result * 37
                    + (redirectType != null ? redirectType.hashCode() : 0);
            result = result * 37 + (redirectValue != null ? redirectValue.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MCategory> {

        private static final long serialVersionUID = 1L;
        public String id;
        public String title;
        public List<MCate> sons;
        public String img;
        public Integer redirectType;
        public String redirectValue;

        public Builder() {
        }

        public Builder(MCategory message) {
            super(message);
            if (message == null)
                return;
            this.id = message.id;
            this.title = message.title;
            // The scalars are copied by reference, while sons goes through copyOf.
            this.sons = copyOf(message.sons);
            this.img = message.img;
            this.redirectType = message.redirectType;
            this.redirectValue = message.redirectValue;
        }
        public Builder id(String id) { this.id = id; return this; }

        public Builder title(String title) { this.title = title; return this; }

        /**
         * The list is held as passed and is converted only when build() calls the MCategory
         * constructor.
         */
        public Builder sons(List<MCate> sons) { this.sons = sons; return this; }

        public Builder img(String img) { this.img = img; return this; }

        public Builder redirectType(Integer redirectType) { this.redirectType = redirectType; return this; }

        public Builder redirectValue(String redirectValue) { this.redirectValue = redirectValue; return this; }


        @Override
        public MCategory build() {
            return new MCategory(this);
        }
    }

}
