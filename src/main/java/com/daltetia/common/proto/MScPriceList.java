/*
 * Defines a Wire protobuf message for the price and stock of one spec combination: an sns string,
 * a price string and an integer total. A Builder fills them, and build() goes through the
 * three-argument constructor and then setBuilder. Only total has a default, 0, which is applied
 * whenever it is null.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Price and stock of one spec combination.
 */
public final class MScPriceList extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Initialiser for total and its null fallback, so missing stock reads as 0.
	 */
	public static final Integer DEFAULT_TOTAL = 0;

	/**
	 * sns is kept as one opaque string, and this class does not split it.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String sns;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String price;

	@ProtoField(tag = 3, type = Message.Datatype.INT32)
	public Integer total = DEFAULT_TOTAL;

	public MScPriceList() {
	}

	public MScPriceList(String sns, String price, Integer total) {
		// The field has no initialiser, so a null argument stays null.
		this.sns = sns == null ? this.sns : sns;
		this.price = price == null ? this.price : price;
		// new MScPriceList("s", null, null) gives price null and total 0.
		this.total = total == null ? DEFAULT_TOTAL : total;
	}

	private MScPriceList(Builder builder) {
		this(builder.sns, builder.price, builder.total);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof MScPriceList)) return false;
		MScPriceList o = (MScPriceList) other;
		return equals(sns, o.sns)
				&& equals(price, o.price)
				&& equals(total, o.total);
	}

	@Override
	public int hashCode() {
		// The inherited hashCode field caches the result. sns null, price null and total 5 gives
		// 0, then 0, then 0*37+5 = 5.
		int result = hashCode;
		if (result == 0) {
			result = sns != null ? sns.hashCode() : 0;
			result = result * 37 + (price != null ? price.hashCode() : 0);
			result = result * 37 + (total != null ? total.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/**
	 * The setters store values without checks. The total default is applied only in build().
	 */
	public static final class Builder extends Message.Builder<MScPriceList> {

		private static final long serialVersionUID = 1L;

		public String sns;
		public String price;
		public Integer total;

		public Builder() {
		}

		public Builder sns(String sns) { this.sns = sns; return this; }
		public Builder price(String price) { this.price = price; return this; }
		public Builder total(Integer total) { this.total = total; return this; }

		@Override
		public MScPriceList build() {
			return new MScPriceList(this);
		}
	}
}
