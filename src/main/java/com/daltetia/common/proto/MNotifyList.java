/*
 * Defines a Wire protobuf message holding a repeated list of MNotify under tag 1. Its Builder's
 * build() hands the list to the public constructor and then passes the builder to setBuilder.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Wire message wrapping a repeated MNotify list under tag 1.
 */
public final class MNotifyList extends Message {

	private static final long serialVersionUID = 1L;


	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MNotify.class)
	public List<MNotify> list = immutableCopyOf(null);

	public MNotifyList() {
	}

	public MNotifyList(List<MNotify> list) {
		// Both this line and the field initialiser send the list through immutableCopyOf, so a
		// null builder list and a no-argument construction take the same path.
		this.list = immutableCopyOf(list);
	}

	private MNotifyList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof MNotifyList)) return false;
		MNotifyList o = (MNotifyList) other;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list would contribute 1. A non-null list uses the List hash contract, under
			// which an empty list also hashes to 1, so the cached value is non-zero and is not
			// recomputed.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MNotifyList> {

		private static final long serialVersionUID = 1L;

		public List<MNotify> list;

		public Builder() {
		}

		public Builder list(List<MNotify> list) { this.list = list; return this; }

		@Override
		public MNotifyList build() {
			return new MNotifyList(this);
		}
	}
}
