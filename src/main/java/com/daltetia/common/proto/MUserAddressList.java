/*
 * Defines a Wire protobuf message holding a repeated list of MUserAddress under tag 1. Its Builder
 * collects the list, and build() routes through the public constructor and then setBuilder.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Wire message wrapping a repeated MUserAddress list under tag 1.
 */
public final class MUserAddressList extends Message {

	private static final long serialVersionUID = 1L;


	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MUserAddress.class)
	public List<MUserAddress> address = immutableCopyOf(null);

	public MUserAddressList() {
	}

	public MUserAddressList(List<MUserAddress> address) {
		// Goes through the same immutableCopyOf call as the field initialiser, so omitted and null
		// lists take one path.
		this.address = immutableCopyOf(address);
	}

	private MUserAddressList(Builder builder) {
		this(builder.address);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof MUserAddressList)) return false;
		MUserAddressList o = (MUserAddressList) other;
		// Equality depends only on the list, so the addresses must match in order as well as
		// content.
		return equals(address, o.address);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list contributes 1, and an empty list also hashes to 1. Either value is
			// non-zero, so it is cached in the inherited hashCode field after the first call.
			result = address != null ? address.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MUserAddressList> {

		private static final long serialVersionUID = 1L;

		public List<MUserAddress> address;

		public Builder() {
		}

		public Builder address(List<MUserAddress> address) { this.address = address; return this; }

		@Override
		public MUserAddressList build() {
			return new MUserAddressList(this);
		}
	}
}
