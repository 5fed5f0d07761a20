/*
 * Carries a delivery option as a Wire message: id, name, a double price, a code and an int32
 * isDefault flag. build() pushes the builder's values through the public constructor, which turns
 * a null price into 0.0 and a null isDefault into 0, then calls setBuilder. equals and hashCode
 * span all five fields, and the hash is cached on first use.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Express (delivery) choice of a store, or the tracking of an order.
 */
public final class MExpress extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Price is a binary double, so a value like 0.1 is stored as the nearest double, not exactly.
	 */
	public static final Double DEFAULT_PRICE = 0D;
	public static final Integer DEFAULT_ISDEFAULT = 0;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String name;

	@ProtoField(tag = 3, type = Message.Datatype.DOUBLE)
	public Double price = DEFAULT_PRICE;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String code;

	@ProtoField(tag = 5, type = Message.Datatype.INT32)
	public Integer isDefault = DEFAULT_ISDEFAULT;

	public MExpress() {
	}

	public MExpress(String id, String name, Double price, String code,
			Integer isDefault) {
		this.id = id == null ? this.id : id;
		this.name = name == null ? this.name : name;
		this.price = price == null ? DEFAULT_PRICE : price;
		this.code = code == null ? this.code : code;
		// isDefault is kept as given; nothing here ensures that only one option is marked default.
		this.isDefault = isDefault == null ? DEFAULT_ISDEFAULT : isDefault;
	}

	private MExpress(Builder builder) {
		this(builder.id, builder.name, builder.price, builder.code, builder.isDefault);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof MExpress)) return false;
		MExpress o = (MExpress) other;
		// The helper relies on Double.equals, so 0.0 and -0.0 count as different prices, while NaN
		// equals NaN.
		return equals(id, o.id)
				&& equals(name, o.name)
				&& equals(price, o.price)
				&& equals(code, o.code)
				&& equals(isDefault, o.isDefault);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (name != null ? name.hashCode() : 0);
			// Double.hashCode folds the bits of the value, so a price of 0.0 adds 0 and any
			// nonzero price changes the hash.
			result = result * 37 + (price != null ? price.hashCode() : 0);
			result = result * 37 + (code != null ? code.hashCode() : 0);
			result = result * 37 + (isDefault != null ? isDefault.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MExpress> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String name;
		public Double price;
		public String code;
		public Integer isDefault;

		public Builder() {
		}

		public Builder id(String id) { this.id = id; return this; }
		public Builder name(String name) { this.name = name; return this; }
		public Builder price(Double price) { this.price = price; return this; }
		public Builder code(String code) { this.code = code; return this; }
		public Builder isDefault(Integer isDefault) { this.isDefault = isDefault; return this; }

		@Override
		public MExpress build() {
			return new MExpress(this);
		}
	}
}
