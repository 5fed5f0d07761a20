/*
 * Packs a repeated list of MVipCard messages under tag 1 into one Wire message, with equals
 * comparing the list and hashCode caching a hash of it.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MVipCardList extends Message {
	private static final long serialVersionUID = 1L;

	@ProtoField(label = Label.REPEATED, messageType = MVipCard.class, tag = 1)
	public List<MVipCard> list = immutableCopyOf(null);

	public static final List<MVipCard> DEFAULT_LIST = immutableCopyOf(null);

	public MVipCardList(List<MVipCard> list) {
		this.list = immutableCopyOf(list);
	}

	public MVipCardList() {
	}

	private MVipCardList(Builder builder) {
		// Sends the builder's list through the public constructor's immutableCopyOf before calling
		// setBuilder.
		this(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MVipCardList> {
		private static final long serialVersionUID = 1L;

		public List<MVipCard> list;

		public Builder() {
		}

		public Builder(MVipCardList message) {
			super(message);
			if (message == null) {
				return;
			}
			this.list = MVipCardList.copyOf(message.list);
		}

		@Override
		public MVipCardList build() {
			return new MVipCardList(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MVipCardList)) {
			return false;
		}
		MVipCardList o = (MVipCardList) obj;
		if (!equals(list, o.list)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list hashes to 1, as an empty List does, so both cases are cached after the
			// first call. A list whose hash is 0 is recomputed each time.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}
}
