/*
 * Wraps a repeated list of MAddLevel messages under tag 1. The public constructor stores the list
 * through immutableCopyOf, and the no-argument constructor starts from immutableCopyOf(null). The
 * Builder takes the list from an existing message and rebuilds through that same constructor.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MAddLevelList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MAddLevel> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(label = Message.Label.REPEATED, messageType = MAddLevel.class, tag = 1)
	public List<MAddLevel> list = immutableCopyOf(null);

	public MAddLevelList() {
	}

	public MAddLevelList(List<MAddLevel> list) {
		this.list = immutableCopyOf(list);
	}

	private MAddLevelList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MAddLevelList))
			return false;
		MAddLevelList o = (MAddLevelList) obj;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list gives 1, and an empty list also hashes to 1 under List.hashCode.
			// Otherwise the value depends on the elements in order, so the same MAddLevel items in
			// another order normally hash differently.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MAddLevelList> {

		private static final long serialVersionUID = 1L;

		public List<MAddLevel> list;

		public Builder() {
		}

		public Builder(MAddLevelList message) {
			super(message);
			if (message == null)
				return;
			// Unlike the scalar builders, the list is taken through copyOf rather than assigned
			// directly.
			list = MAddLevelList.copyOf(message.list);
		}

		@Override
		public MAddLevelList build() {
			return new MAddLevelList(this);
		}

	}

}
