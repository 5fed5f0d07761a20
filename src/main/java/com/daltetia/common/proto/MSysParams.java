/*
 * Defines a Wire protobuf message with no fields, plus a Builder whose build() creates one and
 * passes the builder to setBuilder.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;

/**
 * System parameters.
 */
public final class MSysParams extends Message {

	private static final long serialVersionUID = 1L;

	public MSysParams() {
	}

	private MSysParams(Builder builder) {
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		// With no fields to compare, every MSysParams equals every other.
		return other instanceof MSysParams;
	}

	@Override
	public int hashCode() {
		// A constant 0 matches the equals rule above, since all instances are equal.
		return 0;
	}

	public static final class Builder extends Message.Builder<MSysParams> {

		private static final long serialVersionUID = 1L;

		public Builder() {
		}

		@Override
		public MSysParams build() {
			return new MSysParams(this);
		}
	}
}
