/*
 * Carries a repeated list of MVipCardDetail messages under tag 1 as one Wire message, built
 * directly from a list or through a Builder that reuses the constructor and then calls setBuilder.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MVipCardDetailList extends Message {
	private static final long serialVersionUID = 1L;

	@ProtoField(label = Label.REPEATED, messageType = MVipCardDetail.class, tag = 1)
	public List<MVipCardDetail> list = immutableCopyOf(null);

	public static final List<MVipCardDetail> DEFAULT_LIST = immutableCopyOf(null);

	public MVipCardDetailList() {
	}

	/**
	 * The builder path reaches this constructor too, so a builder list left null goes through the
	 * same immutableCopyOf call.
	 */
	public MVipCardDetailList(List<MVipCardDetail> list) {
		this.list = immutableCopyOf(list);
	}

	private MVipCardDetailList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends
			Message.Builder<MVipCardDetailList> {
		private static final long serialVersionUID = 1L;

		public List<MVipCardDetail> list;

		public Builder() {
		}

		public Builder(MVipCardDetailList message) {
			super(message);
			if (message == null) {
				return;
			}
			this.list = MVipCardDetailList.copyOf(message.list);
		}

		@Override
		public MVipCardDetailList build() {
			return new MVipCardDetailList(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MVipCardDetailList)) {
			return false;
		}
		MVipCardDetailList o = (MVipCardDetailList) obj;
		if (!equals(list, o.list)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list contributes 1, which matches an empty List's hash of 1. Any nonzero
			// result is cached in the inherited hashCode field for later calls.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}
}
