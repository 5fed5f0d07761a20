/*
 * Wire protobuf message wrapping a repeated list of MCGoodsByjs under tag 1. The Builder's list is
 * set through its public field or copied from another message, and build() routes it through the
 * list constructor.
 */
package com.daltetia.erkang.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCGoodsListByjs extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MCGoodsByjs> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MCGoodsByjs.class)
	public List<MCGoodsByjs> list = immutableCopyOf(null);

	public MCGoodsListByjs() {
	}

	public MCGoodsListByjs(List<MCGoodsByjs> list) {
		// immutableCopyOf is applied on this path, and also on the builder path through
		// this(builder.list).
		this.list = immutableCopyOf(list);
	}

	private MCGoodsListByjs(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MCGoodsListByjs> {

		private static final long serialVersionUID = 1L;

		public List<MCGoodsByjs> list;

		public Builder() {
		}

		public Builder(MCGoodsListByjs message) {
			super(message);
			if (message == null)
				return;
			this.list = copyOf(message.list);
		}

		@Override
		public MCGoodsListByjs build() {
			return new MCGoodsListByjs(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MCGoodsListByjs)) {
			return false;
		}
		MCGoodsListByjs o = (MCGoodsListByjs) obj;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list hashes to 1, matching List.hashCode of an empty list. The result is
			// cached in the inherited field.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}
}
