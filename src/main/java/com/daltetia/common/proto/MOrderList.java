/*
 * Defines a Wire protobuf message holding a repeated list of MOrderMini under tag 1. Its Builder
 * collects the list, and build() passes it through the public constructor and then setBuilder.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Wire message wrapping a repeated MOrderMini list under tag 1.
 */
public final class MOrderList extends Message {

	private static final long serialVersionUID = 1L;


	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MOrderMini.class)
	public List<MOrderMini> order = immutableCopyOf(null);

	public MOrderList() {
	}

	public MOrderList(List<MOrderMini> order) {
		// The field initialiser uses the same immutableCopyOf call with null, so the no-argument
		// and one-argument constructors handle an absent list the same way.
		this.order = immutableCopyOf(order);
	}

	private MOrderList(Builder builder) {
		this(builder.order);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof MOrderList)) return false;
		MOrderList o = (MOrderList) other;
		return equals(order, o.order);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list contributes 1, and an empty list also hashes to 1 by the List contract.
			// Either way the cached value is non-zero.
			result = order != null ? order.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MOrderList> {

		private static final long serialVersionUID = 1L;

		public List<MOrderMini> order;

		public Builder() {
		}

		public Builder order(List<MOrderMini> order) { this.order = order; return this; }

		@Override
		public MOrderList build() {
			return new MOrderList(this);
		}
	}
}
