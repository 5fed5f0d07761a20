/*
 * Defines a Wire protobuf message for a whole shopping cart: a repeated MShoppingCart list of
 * store parts under tag 1 and a double total under tag 2. The Builder's build() passes both
 * through the two-argument constructor and then setBuilder.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Shopping cart: store parts and total.
 */
public final class MShoppingCartList extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Initialiser and null fallback for total, so an unset cart total reads as 0.0.
	 */
	public static final Double DEFAULT_TOTAL = 0D;

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MShoppingCart.class)
	public List<MShoppingCart> cart = immutableCopyOf(null);

	@ProtoField(tag = 2, type = Message.Datatype.DOUBLE)
	public Double total = DEFAULT_TOTAL;

	public MShoppingCartList() {
	}

	public MShoppingCartList(List<MShoppingCart> cart, Double total) {
		// The list goes through the same immutableCopyOf call as the field initialiser.
		this.cart = immutableCopyOf(cart);
		// new MShoppingCartList(null, null) gives a total of 0.0.
		this.total = total == null ? DEFAULT_TOTAL : total;
	}

	private MShoppingCartList(Builder builder) {
		this(builder.cart, builder.total);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof MShoppingCartList)) return false;
		MShoppingCartList o = (MShoppingCartList) other;
		return equals(cart, o.cart)
				&& equals(total, o.total);
	}

	@Override
	public int hashCode() {
		// Cached in the inherited hashCode field. A null cart list contributes 1, and an empty
		// list also hashes to 1.
		int result = hashCode;
		if (result == 0) {
			result = cart != null ? cart.hashCode() : 1;
			// With an empty cart and total 0.0: 1*37 + 0 = 37, which is non-zero, so it is cached.
			result = result * 37 + (total != null ? total.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/**
	 * Builder.total stays null until build() replaces it with DEFAULT_TOTAL.
	 */
	public static final class Builder extends Message.Builder<MShoppingCartList> {

		private static final long serialVersionUID = 1L;

		public List<MShoppingCart> cart;
		public Double total;

		public Builder() {
		}

		public Builder cart(List<MShoppingCart> cart) { this.cart = cart; return this; }
		public Builder total(Double total) { this.total = total; return this; }

		@Override
		public MShoppingCartList build() {
			return new MShoppingCartList(this);
		}
	}
}
