/*
 * Wire message holding a repeated MFocus list under tag 1. The list goes through immutableCopyOf
 * from the Message base in both the field initializer and the constructor. A null builder list
 * therefore ends up empty, and a given list is copied into one that cannot be changed.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Wire message wrapping a repeated MFocus list under tag 1.
 */
public final class MFocusList extends Message {

	private static final long serialVersionUID = 1L;


	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MFocus.class)
	public List<MFocus> list = immutableCopyOf(null);

	public MFocusList() {
	}

	public MFocusList(List<MFocus> list) {
		this.list = immutableCopyOf(list);
	}

	private MFocusList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof MFocusList)) return false;
		MFocusList o = (MFocusList) other;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Null and an empty list both hash to 1, so an MFocusList with no entries hashes to 1.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MFocusList> {

		private static final long serialVersionUID = 1L;

		public List<MFocus> list;

		public Builder() {
		}

		public Builder list(List<MFocus> list) { this.list = list; return this; }

		@Override
		public MFocusList build() {
			return new MFocusList(this);
		}
	}
}
