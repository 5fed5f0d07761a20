/*
 * Wire protobuf message wrapping a repeated list of MCard under tag 1. Its Builder holds a list
 * reference until build() passes it to the list constructor.
 */
package com.daltetia.erkang.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCardList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MCard> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MCard.class)
	public List<MCard> list = immutableCopyOf(null);

	public MCardList() {
	}

	public MCardList(List<MCard> list) {
		// Both direct construction and the builder path pass the list through immutableCopyOf
		// here.
		this.list = immutableCopyOf(list);
	}

	private MCardList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MCardList> {

		private static final long serialVersionUID = 1L;

		public List<MCard> list;

		public Builder() {
		}

		public Builder(MCardList message) {
			super(message);
			if (message == null)
				return;
			this.list = copyOf(message.list);
		}

		/**
		 * Stores the caller's list as given. The wrapping happens only when build() runs.
		 */
		public Builder list(List<MCard> list) { this.list = list; return this; }

		@Override
		public MCardList build() {
			return new MCardList(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MCardList)) {
			return false;
		}
		MCardList o = (MCardList) obj;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Null and empty lists both hash to 1, because List.hashCode returns 1 for an empty
			// list.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}
}
