/*
 * Pairs a code's serial string with an int32 state as a Wire message. build() sends both through
 * the public constructor, which maps a null state to 0, then calls setBuilder. Equality and the
 * cached hash use both fields.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Electronic code of a bought service goods.
 */
public final class MGoodsCode extends Message {

	private static final long serialVersionUID = 1L;

	public static final Integer DEFAULT_STATE = 0;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String serial;

	@ProtoField(tag = 2, type = Message.Datatype.INT32)
	public Integer state = DEFAULT_STATE;

	public MGoodsCode() {
	}

	public MGoodsCode(String serial, Integer state) {
		this.serial = serial == null ? this.serial : serial;
		// A null state becomes 0, so a code built without a state cannot be told apart from one
		// set to 0.
		this.state = state == null ? DEFAULT_STATE : state;
	}

	private MGoodsCode(Builder builder) {
		this(builder.serial, builder.state);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof MGoodsCode)) return false;
		MGoodsCode o = (MGoodsCode) other;
		return equals(serial, o.serial)
				&& equals(state, o.state);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Example: serial "a" (hash 97) and state 2 give 97 * 37 + 2 = 3591. With serial null
			// and state 0 the result is 0, which is also the not-cached marker, so that hash is
			// recomputed on every call.
			result = serial != null ? serial.hashCode() : 0;
			result = result * 37 + (state != null ? state.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MGoodsCode> {

		private static final long serialVersionUID = 1L;

		public String serial;
		public Integer state;

		public Builder() {
		}

		public Builder serial(String serial) { this.serial = serial; return this; }
		public Builder state(Integer state) { this.state = state; return this; }

		@Override
		public MGoodsCode build() {
			return new MGoodsCode(this);
		}
	}
}
