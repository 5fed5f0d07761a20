/*
 * Wraps a repeated list of group messages under tag 1, each entry encoded as a nested group
 * message. The nested Builder holds the list until build() passes it to the list constructor,
 * which stores it through immutableCopyOf just as the no-argument constructor does.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;

import java.util.List;

/**
 * 群列表
 * 
 */
public final class CGroupList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<CGroup> DEFAULT_GROUP = immutableCopyOf(null);

	@com.squareup.wire.ProtoField(tag = 1, messageType = CGroup.class, label = Message.Label.REPEATED)
	public List<CGroup> group;

	public CGroupList() {
		super();
		this.group = immutableCopyOf(null);
	}

	public CGroupList(List<CGroup> group) {
		super();
		this.group = immutableCopyOf(group);
	}

	private CGroupList(Builder builder) {
		this(builder.group);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof CGroupList))
			return false;
		CGroupList o2 = (CGroupList) o;
		return equals(group, o2.group);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// An empty java.util.List hashes to 1 by contract, the same value used here for a null
			// list, so both give 1.
			result = group != null ? group.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<CGroupList> {

		private static final long serialVersionUID = 1L;

		public List<CGroup> group;

		public Builder() {
			super();
		}

		public Builder(CGroupList message) {
			super(message);
			if (message == null)
				return;
			// Only this constructor uses copyOf; the group setter below keeps the caller's list
			// reference as it is.
			this.group = copyOf(message.group);
		}
		public Builder group(List<CGroup> group) { this.group = group; return this; }


		@Override
		public CGroupList build() {
			return new CGroupList(this);
		}
	}

}
