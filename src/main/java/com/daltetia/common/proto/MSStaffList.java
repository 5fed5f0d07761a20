/*
 * Wire message holding a repeated MSStaff field (tag 1). Builder.build() feeds the builder's list
 * to the list constructor and then to setBuilder. Equality and hashing depend only on that list.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MSStaffList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MSStaff> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MSStaff.class)
	public List<MSStaff> list = immutableCopyOf(null);

	public MSStaffList(List<MSStaff> list) {
		// Passing null gives the same immutableCopyOf(null) value used for DEFAULT_LIST and for
		// the field initializer.
		this.list = immutableCopyOf(list);
	}

	private MSStaffList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public MSStaffList() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MSStaffList)) {
			return false;
		}
		MSStaffList o =  (MSStaffList)obj;
			return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Only computed while the cached value is 0; a null list contributes 1.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MSStaffList> {

		private static final long serialVersionUID = 1L;

		public List<MSStaff> list;

		public Builder() {
		}
		
		public Builder(MSStaffList message) {
			super(message);
			// A null message returns early and leaves list null; build() then passes that null
			// through immutableCopyOf.
			if (message == null)
				return;
			this.list = copyOf(message.list);
		}

		@Override
		public MSStaffList build() {
			return new MSStaffList(this);
		}
		
	}
	
}
