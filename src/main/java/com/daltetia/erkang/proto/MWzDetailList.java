/*
 * Wraps a repeated list of MWzDetail messages as a Wire message, with a Builder that collects the
 * list and a build step that turns it into an immutable copy. equals compares the two lists, and
 * hashCode caches the list's hash on the instance.
 */
package com.daltetia.erkang.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MWzDetailList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MWzDetail> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = REPEATED, messageType = MWzDetail.class)
	public List<MWzDetail> list = immutableCopyOf(null);

	public MWzDetailList() {
	}

	public MWzDetailList(List<MWzDetail> list) {
		// immutableCopyOf turns a null argument into an empty list, and later edits to the
		// caller's list do not reach the message.
		this.list = immutableCopyOf(list);
	}

	private MWzDetailList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MWzDetailList))
			return false;
		MWzDetailList o = (MWzDetailList) obj;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// An empty list hashes to 1 under the List contract, so even an empty message keeps
			// its cached value instead of recomputing it.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MWzDetailList> {

		private static final long serialVersionUID = 1L;

		public List<MWzDetail> list;

		public Builder() {
		}

		public Builder(MWzDetailList message) {
			super(message);
			if (message == null)
				return;
			// copyOf gives the builder its own mutable list, so changes made through the builder
			// leave the source message unchanged.
			this.list = copyOf(message.list);
		}
		public Builder list(List<MWzDetail> list) { this.list = list; return this; }


		@Override
		public MWzDetailList build() {
			return new MWzDetailList(this);
		}

	}

}
