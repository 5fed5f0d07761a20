/*
 * Holds one cart line as a Wire protobuf message, with seven string fields under tags 1 to 7 and
 * six int32 fields under tags 8 to 13. Callers fill a Builder, and its build() passes every value
 * through the public constructor. There a null Integer becomes its zero default and a null String
 * stays null, and setBuilder runs last. equals and hashCode cover all thirteen fields in tag
 * order, and the hash is computed once and then kept in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Cart line: one goods entry of a store in the shopping cart.
 */
public final class MCart extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Zero defaults for the six int32 fields. The constructor substitutes these for any null
	 * Integer, so a freshly built MCart holds no null count or flag.
	 */
	public static final Integer DEFAULT_NUM = 0;
	public static final Integer DEFAULT_MAX = 0;
	public static final Integer DEFAULT_TOTAL = 0;
	public static final Integer DEFAULT_ISEXIST = 0;
	public static final Integer DEFAULT_HASSN = 0;
	public static final Integer DEFAULT_TYPE = 0;

	/**
	 * Tag numbers are each field's identity on the wire, so renumbering or reusing one breaks
	 * decoding of messages written with the old numbers.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String goodsId;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String title;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String img;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String info;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String nowPrice;

	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String oldPrice;

	@ProtoField(tag = 8, type = Message.Datatype.INT32)
	public Integer num = DEFAULT_NUM;

	@ProtoField(tag = 9, type = Message.Datatype.INT32)
	public Integer max = DEFAULT_MAX;

	@ProtoField(tag = 10, type = Message.Datatype.INT32)
	public Integer total = DEFAULT_TOTAL;

	@ProtoField(tag = 11, type = Message.Datatype.INT32)
	public Integer isExist = DEFAULT_ISEXIST;

	@ProtoField(tag = 12, type = Message.Datatype.INT32)
	public Integer hasSn = DEFAULT_HASSN;

	@ProtoField(tag = 13, type = Message.Datatype.INT32)
	public Integer type = DEFAULT_TYPE;

	/**
	 * Keeps the initializer values: null for every string and 0 for every integer.
	 */
	public MCart() {
	}

	public MCart(String id, String goodsId, String title, String img, String info,
			String nowPrice, String oldPrice, Integer num, Integer max, Integer total,
			Integer isExist, Integer hasSn, Integer type) {
		// Field initializers have already run, so this.id is still null here and a null argument
		// leaves it null; the other string fields behave the same way.
		this.id = id == null ? this.id : id;
		this.goodsId = goodsId == null ? this.goodsId : goodsId;
		this.title = title == null ? this.title : title;
		this.img = img == null ? this.img : img;
		this.info = info == null ? this.info : info;
		this.nowPrice = nowPrice == null ? this.nowPrice : nowPrice;
		this.oldPrice = oldPrice == null ? this.oldPrice : oldPrice;
		// Integer fields fall back to the DEFAULT constants instead, so num = null stores 0 and
		// num = 5 stores 5.
		this.num = num == null ? DEFAULT_NUM : num;
		this.max = max == null ? DEFAULT_MAX : max;
		this.total = total == null ? DEFAULT_TOTAL : total;
		this.isExist = isExist == null ? DEFAULT_ISEXIST : isExist;
		this.hasSn = hasSn == null ? DEFAULT_HASSN : hasSn;
		this.type = type == null ? DEFAULT_TYPE : type;
	}

	/**
	 * All fields are assigned through the public constructor first, and only then is setBuilder
	 * called with the same builder.
	 */
	private MCart(Builder builder) {
		this(builder.id, builder.goodsId, builder.title, builder.img, builder.info,
				builder.nowPrice, builder.oldPrice, builder.num, builder.max,
				builder.total, builder.isExist, builder.hasSn, builder.type);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof MCart)) return false;
		MCart o = (MCart) other;
		// Uses the null-safe two-argument equals from Message for each field. Two carts are equal
		// only when all thirteen fields match, so two lines with the same goodsId but different
		// ids differ.
		return equals(id, o.id)
				&& equals(goodsId, o.goodsId)
				&& equals(title, o.title)
				&& equals(img, o.img)
				&& equals(info, o.info)
				&& equals(nowPrice, o.nowPrice)
				&& equals(oldPrice, o.oldPrice)
				&& equals(num, o.num)
				&& equals(max, o.max)
				&& equals(total, o.total)
				&& equals(isExist, o.isExist)
				&& equals(hasSn, o.hasSn)
				&& equals(type, o.type);
	}

	@Override
	public int hashCode() {
		// Zero also means "not yet computed". The value is built and stored in the inherited
		// hashCode field on the first call and reused afterwards, but a cart whose fields all hash
		// to 0 (all strings null, all integers 0) is recomputed on every call.
		int result = hashCode;
		if (result == 0) {
			// Each later field is folded in as result * 37 + its hash, with null adding 0. With
			// thirteen fields the product overflows int and wraps silently, which is harmless for
			// hashing.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (goodsId != null ? goodsId.hashCode() : 0);
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (img != null ? img.hashCode() : 0);
			result = result * 37 + (info != null ? info.hashCode() : 0);
			result = result * 37 + (nowPrice != null ? nowPrice.hashCode() : 0);
			result = result * 37 + (oldPrice != null ? oldPrice.hashCode() : 0);
			result = result * 37 + (num != null ? num.hashCode() : 0);
			result = result * 37 + (max != null ? max.hashCode() : 0);
			result = result * 37 + (total != null ? total.hashCode() : 0);
			result = result * 37 + (isExist != null ? isExist.hashCode() : 0);
			result = result * 37 + (hasSn != null ? hasSn.hashCode() : 0);
			result = result * 37 + (type != null ? type.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/**
	 * Mutable collector for an MCart. Its fields start null, and any still null at build time take
	 * the message defaults.
	 */
	public static final class Builder extends Message.Builder<MCart> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String goodsId;
		public String title;
		public String img;
		public String info;
		public String nowPrice;
		public String oldPrice;
		public Integer num;
		public Integer max;
		public Integer total;
		public Integer isExist;
		public Integer hasSn;
		public Integer type;

		public Builder() {
		}

		/**
		 * Each setter stores the value and returns this, so calls chain, e.g. new
		 * Builder().goodsId(g).num(2).build().
		 */
		public Builder id(String id) { this.id = id; return this; }
		public Builder goodsId(String goodsId) { this.goodsId = goodsId; return this; }
		public Builder title(String title) { this.title = title; return this; }
		public Builder img(String img) { this.img = img; return this; }
		public Builder info(String info) { this.info = info; return this; }
		public Builder nowPrice(String nowPrice) { this.nowPrice = nowPrice; return this; }
		public Builder oldPrice(String oldPrice) { this.oldPrice = oldPrice; return this; }
		public Builder num(Integer num) { this.num = num; return this; }
		public Builder max(Integer max) { this.max = max; return this; }
		public Builder total(Integer total) { this.total = total; return this; }
		public Builder isExist(Integer isExist) { this.isExist = isExist; return this; }
		public Builder hasSn(Integer hasSn) { this.hasSn = hasSn; return this; }
		public Builder type(Integer type) { this.type = type; return this; }

		@Override
		public MCart build() {
			return new MCart(this);
		}
	}
}
