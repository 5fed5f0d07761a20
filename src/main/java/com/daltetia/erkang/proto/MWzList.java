/*
 * Wraps a repeated list of MWz messages as a Wire message; the Builder holds the list, and build
 * turns it into an immutable copy through the public constructor. Equality and the cached hash
 * both depend only on that list.
 */
package com.daltetia.erkang.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MWzList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MWz> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = REPEATED, messageType = MWz.class)
	public List<MWz> list = immutableCopyOf(null);

	public MWzList() {
	}

	public MWzList(List<MWz> list) {
		// A null list becomes an empty immutable list, and the caller's list is copied, so later
		// edits to it do not show in the message.
		this.list = immutableCopyOf(list);
	}

	private MWzList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MWzList))
			return false;
		MWzList o = (MWzList) obj;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// An empty list hashes to 1, never 0, so its hash is cached after the first call like
			// any other.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MWzList> {

		private static final long serialVersionUID = 1L;

		public List<MWz> list;

		public Builder() {
		}

		public Builder(MWzList message) {
			super(message);
			if (message == null)
				return;
			// The builder gets a mutable copy, so list edits made before build leave the source
			// message unchanged.
			this.list = copyOf(message.list);
		}
		public Builder list(List<MWz> list) { this.list = list; return this; }


		@Override
		public MWzList build() {
			return new MWzList(this);
		}

	}

}
