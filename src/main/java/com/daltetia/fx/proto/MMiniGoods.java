/*
 * Wire message describing a goods item: seven string fields and two int32 counters, total and
 * sellCnt, tagged 1 to 9 in declaration order. price and oldPrice are held as strings, so no
 * numeric handling happens here. Builder gathers values, and build() passes them to the
 * nine-argument constructor before calling setBuilder. equals checks all nine fields, and hashCode
 * caches a combination of them built with a multiplier of 37.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MMiniGoods extends Message {

    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_TITLE = "";
    public static final String DEFAULT_LOGO = "";
    /**
     * The constructors assign only DEFAULT_TOTAL and DEFAULT_SELLCNT; the string fields get no
     * default from them.
     */
    public static final Integer DEFAULT_TOTAL = 0;
    public static final String DEFAULT_PRICE = "";
    public static final String DEFAULT_OLDPRICE = "";
    public static final Integer DEFAULT_SELLCNT = 0;
    public static final String DEFAULT_URL = "";
    public static final String DEFAULT_IMGS = "";
    private static final long serialVersionUID = 1L;
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String id;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String title;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public String logo;
    @ProtoField(tag = 4, type = Datatype.INT32)
    public Integer total;
    @ProtoField(tag = 5, type = Datatype.STRING)
    public String price;
    @ProtoField(tag = 6, type = Datatype.STRING)
    public String oldPrice;
    @ProtoField(tag = 7, type = Datatype.INT32)
    public Integer sellCnt;
    @ProtoField(tag = 8, type = Datatype.STRING)
    public String url;
    @ProtoField(tag = 9, type = Datatype.STRING)
    public String imgs;

    public MMiniGoods() {
        this.total = DEFAULT_TOTAL;
        this.sellCnt = DEFAULT_SELLCNT;
    }

    public MMiniGoods(String id, String title, String logo, Integer total,
                      String price, String oldPrice, Integer sellCnt, String url,
                      String imgs) {
        // The counters are set to 0 before the null checks, so a null argument leaves 0, while a
        // null string argument leaves that field null. Example: total null and sellCnt 5 give
        // total 0 and sellCnt 5.
        this.total = DEFAULT_TOTAL;
        this.sellCnt = DEFAULT_SELLCNT;

        this.id = id == null ? this.id : id;
        this.title = title == null ? this.title : title;
        this.logo = logo == null ? this.logo : logo;
        this.total = total == null ? this.total : total;
        this.price = price == null ? this.price : price;
        this.oldPrice = oldPrice == null ? this.oldPrice : oldPrice;
        this.sellCnt = sellCnt == null ? this.sellCnt : sellCnt;
        this.url = url == null ? this.url : url;
        this.imgs = imgs == null ? this.imgs : imgs;
    }

    /**
     * Arguments are passed by position. price and oldPrice are both String, so swapping them here
     * would still compile and would exchange their values.
     */
    private MMiniGoods(Builder builder) {
        this(builder.id, builder.title, builder.logo, builder.total,
                builder.price, builder.oldPrice, builder.sellCnt, builder.url,
                builder.imgs);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MMiniGoods)) {
            return false;
        }
        MMiniGoods other = (MMiniGoods) o;
        // Items that differ only in imgs still compare unequal, because every field goes through
        // Message's equals helper.
        return (equals(id, other.id))
                && (equals(title, other.title))
                && (equals(logo, other.logo))
                && (equals(total, other.total))
                && (equals(price, other.price))
                && (equals(oldPrice, other.oldPrice))
                && (equals(sellCnt, other.sellCnt))
                && (equals(url, other.url))
                && (equals(imgs, other.imgs));
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The inherited hashCode field caches the result, and 0 means unset. A message hashing to
        // 0, such as one from the no-argument constructor with only the two zero counters, is
        // recomputed on each call.
        if (result == 0) {
            result = id != null ? id.hashCode() : 0;
            // Each field is added after the running value is multiplied by 37, so equal values in
            // different fields give different hashes. With only title "a" set (97), the result is
            // 97 times 37 to the seventh power, wrapped by int overflow.
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (logo != null ? logo.hashCode() : 0);
            result = result * 37 + (total != null ? total.hashCode() : 0);
            result = result * 37 + (price != null ? price.hashCode() : 0);
            result = result * 37 + (oldPrice != null ? oldPrice.hashCode() : 0);
            result = result * 37 + (sellCnt != null ? sellCnt.hashCode() : 0);
            result = result * 37 + (url != null ? url.hashCode() : 0);
            result = result * 37 + (imgs != null ? imgs.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * All builder fields start null, the counters included; the MMiniGoods constructor turns null
     * counters into 0.
     */
    public static final class Builder extends Message.Builder<MMiniGoods> {

        private static final long serialVersionUID = 1L;
        public String id;
        public String title;
        public String logo;
        public Integer total;
        public String price;
        public String oldPrice;
        public Integer sellCnt;
        public String url;
        public String imgs;

        public Builder() {
        }

        /**
         * Copies all nine fields by reference. A null message leaves the builder with every field
         * null.
         */
        public Builder(MMiniGoods message) {
            super(message);
            if (message == null)
                return;
            this.id = message.id;
            this.title = message.title;
            this.logo = message.logo;
            this.total = message.total;
            this.price = message.price;
            this.oldPrice = message.oldPrice;
            this.sellCnt = message.sellCnt;
            this.url = message.url;
            this.imgs = message.imgs;
        }
        public Builder id(String id) { this.id = id; return this; }

        public Builder title(String title) { this.title = title; return this; }

        public Builder logo(String logo) { this.logo = logo; return this; }

        public Builder total(Integer total) { this.total = total; return this; }

        public Builder price(String price) { this.price = price; return this; }

        public Builder oldPrice(String oldPrice) { this.oldPrice = oldPrice; return this; }

        public Builder sellCnt(Integer sellCnt) { this.sellCnt = sellCnt; return this; }

        public Builder url(String url) { this.url = url; return this; }

        public Builder imgs(String imgs) { this.imgs = imgs; return this; }


        @Override
        public MMiniGoods build() {
            return new MMiniGoods(this);
        }
    }

}
