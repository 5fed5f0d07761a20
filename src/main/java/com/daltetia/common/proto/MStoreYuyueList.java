/*
 * Defines a Wire protobuf message that wraps a repeated list of MStoreYuyue messages under tag 1.
 * The constructor stores an immutable copy of the given list, so a null argument gives an empty
 * list. The Builder takes a copy of a source message's list, and build routes it back through that
 * constructor. equals compares the lists, and hashCode caches the list's hash.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MStoreYuyueList extends Message {

	public static final List<MStoreYuyue> DEFAULT_YY = immutableCopyOf(null);

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MStoreYuyue.class)
	public List<MStoreYuyue> yy = immutableCopyOf(null);

	public MStoreYuyueList(List<MStoreYuyue> yy) {
		// The caller's list is copied, so later changes to it do not reach this message.
		this.yy = immutableCopyOf(yy);
	}

	public MStoreYuyueList() {
	}

	private MStoreYuyueList(Builder builder) {
		this(builder.yy);
		setBuilder(builder);
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MStoreYuyueList))
			return false;
		MStoreYuyueList o = (MStoreYuyueList) obj;
		return equals(yy, o.yy);
	}

	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			// A null list hashes to 1, and so does an empty one, since List.hashCode starts at 1;
			// a non-empty list gives the combined hashes of its MStoreYuyue elements.
			hashCode = this.yy != null ? this.yy.hashCode() : 1;
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends Message.Builder<MStoreYuyueList> {

		private static final long serialVersionUID = 1L;

		public List<MStoreYuyue> yy;

		public Builder() {
		}

		public Builder(MStoreYuyueList message) {
			super(message);
			if (message == null)
				return;
			// copyOf gives the builder a list it may change without touching the source message's
			// list.
			this.yy = copyOf(message.yy);
		}

		public MStoreYuyueList build() {
			return new MStoreYuyueList(this);
		}
	}

}
