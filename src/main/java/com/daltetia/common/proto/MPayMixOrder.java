/*
 * Defines a Wire protobuf message with three string fields: the ids of the orders to pay, an
 * online price and an offline amount. A Builder collects them, and build() routes through the
 * three-argument constructor and then setBuilder. None of the fields has a default, so nulls
 * remain null.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Orders to pay: ids, online amount and amount on delivery.
 */
public final class MPayMixOrder extends Message {

	private static final long serialVersionUID = 1L;


	/**
	 * ids is a single string, and this class neither splits nor checks it.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String ids;

	/**
	 * price and offline are strings, so any arithmetic on them happens outside this class.
	 */
	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String price;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String offline;

	public MPayMixOrder() {
	}

	public MPayMixOrder(String ids, String price, String offline) {
		// The field has no initialiser, so a null argument leaves it null.
		this.ids = ids == null ? this.ids : ids;
		this.price = price == null ? this.price : price;
		this.offline = offline == null ? this.offline : offline;
	}

	private MPayMixOrder(Builder builder) {
		this(builder.ids, builder.price, builder.offline);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof MPayMixOrder)) return false;
		MPayMixOrder o = (MPayMixOrder) other;
		return equals(ids, o.ids)
				&& equals(price, o.price)
				&& equals(offline, o.offline);
	}

	@Override
	public int hashCode() {
		// The inherited hashCode field caches the result. For ids "a" with the other two fields
		// null: "a".hashCode() is 97, then 97*37 = 3589, then 3589*37 = 132793.
		int result = hashCode;
		if (result == 0) {
			// A null field contributes 0, so a message with all three fields null hashes to 0 and
			// is recomputed each time.
			result = ids != null ? ids.hashCode() : 0;
			result = result * 37 + (price != null ? price.hashCode() : 0);
			result = result * 37 + (offline != null ? offline.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/**
	 * build() copies these three fields into a new message through the private constructor.
	 */
	public static final class Builder extends Message.Builder<MPayMixOrder> {

		private static final long serialVersionUID = 1L;

		public String ids;
		public String price;
		public String offline;

		public Builder() {
		}

		public Builder ids(String ids) { this.ids = ids; return this; }
		public Builder price(String price) { this.price = price; return this; }
		public Builder offline(String offline) { this.offline = offline; return this; }

		@Override
		public MPayMixOrder build() {
			return new MPayMixOrder(this);
		}
	}
}
