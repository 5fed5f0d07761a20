/*
 * Wire message holding a repeated MGoodsCode list under tag 1. Both the initializer and the
 * constructor pass the list through immutableCopyOf from the Message base, so null becomes an
 * empty list and a given list is copied. Later edits to the builder's list leave a built message
 * unchanged.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Wire message wrapping a repeated MGoodsCode list under tag 1.
 */
public final class MGoodsCodeList extends Message {

	private static final long serialVersionUID = 1L;


	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MGoodsCode.class)
	public List<MGoodsCode> list = immutableCopyOf(null);

	public MGoodsCodeList() {
	}

	public MGoodsCodeList(List<MGoodsCode> list) {
		this.list = immutableCopyOf(list);
	}

	private MGoodsCodeList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof MGoodsCodeList)) return false;
		MGoodsCodeList o = (MGoodsCodeList) other;
		// List equality compares element by element in order, so the same codes in another order
		// do not match.
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MGoodsCodeList> {

		private static final long serialVersionUID = 1L;

		public List<MGoodsCode> list;

		public Builder() {
		}

		public Builder list(List<MGoodsCode> list) { this.list = list; return this; }

		@Override
		public MGoodsCodeList build() {
			return new MGoodsCodeList(this);
		}
	}
}
