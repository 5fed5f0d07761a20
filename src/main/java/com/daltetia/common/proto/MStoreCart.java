/*
 * Defines a Wire protobuf message carrying only the string id of a cart line. A Builder sets the
 * id, and build() routes through the one-argument constructor and then setBuilder.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Cart line chosen for an order.
 */
public final class MStoreCart extends Message {

	private static final long serialVersionUID = 1L;


	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	public MStoreCart() {
	}

	public MStoreCart(String id) {
		// The field has no initialiser, so a null id stays null.
		this.id = id == null ? this.id : id;
	}

	private MStoreCart(Builder builder) {
		this(builder.id);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof MStoreCart)) return false;
		MStoreCart o = (MStoreCart) other;
		// Two messages are equal exactly when their ids match.
		return equals(id, o.id);
	}

	@Override
	public int hashCode() {
		// The result is cached in the inherited hashCode field. A null id gives 0, so it is
		// recomputed each call, while id "a" gives 97.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MStoreCart> {

		private static final long serialVersionUID = 1L;

		public String id;

		public Builder() {
		}

		public Builder id(String id) { this.id = id; return this; }

		@Override
		public MStoreCart build() {
			return new MStoreCart(this);
		}
	}
}
