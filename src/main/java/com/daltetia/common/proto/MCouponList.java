/*
 * Wire message holding only a repeated MCoupon list under tag 1. Unlike the ArrayList-based lists,
 * it stores the list through immutableCopyOf from the Message base. That call yields an empty list
 * for null and otherwise an unmodifiable copy, so callers cannot add to a built message's list.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Wire message wrapping a repeated MCoupon list under tag 1.
 */
public final class MCouponList extends Message {

	private static final long serialVersionUID = 1L;


	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MCoupon.class)
	public List<MCoupon> list = immutableCopyOf(null);

	public MCouponList() {
	}

	public MCouponList(List<MCoupon> list) {
		this.list = immutableCopyOf(list);
	}

	private MCouponList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof MCouponList)) return false;
		MCouponList o = (MCouponList) other;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// The 1 used for a null list matches the hash of an empty list, which is 1 under the
			// List contract.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCouponList> {

		private static final long serialVersionUID = 1L;

		public List<MCoupon> list;

		public Builder() {
		}

		public Builder list(List<MCoupon> list) { this.list = list; return this; }

		@Override
		public MCouponList build() {
			return new MCouponList(this);
		}
	}
}
