/*
 * Wraps a repeated list of MCGoods messages under tag 1. The public constructor stores the list
 * through immutableCopyOf, and the no-argument constructor starts from immutableCopyOf(null). The
 * Builder takes the list from an existing message and rebuilds through that same constructor.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCGoodsList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MCGoods> DEFAULT_LIST = immutableCopyOf(null);

	/**
	 * 商品列表
	 */
	@ProtoField(label = Message.Label.REPEATED, messageType = MCGoods.class, tag = 1)
	public List<MCGoods> list = immutableCopyOf(null);

	public MCGoodsList() {
	}

	public MCGoodsList(List<MCGoods> list) {
		this.list = immutableCopyOf(list);
	}

	private MCGoodsList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MCGoodsList))
			return false;
		MCGoodsList o = (MCGoodsList) obj;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list and an empty list both end up as 1, because List.hashCode of an empty
			// list is 1. Element order changes the result.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCGoodsList> {

		private static final long serialVersionUID = 1L;

		public List<MCGoods> list;

		public Builder() {
		}

		public Builder(MCGoodsList message) {
			super(message);
			if (message == null)
				return;
			// The list goes through copyOf, whereas the single-message builders assign their
			// fields directly.
			list = MCGoodsList.copyOf(message.list);
		}

		@Override
		public MCGoodsList build() {
			return new MCGoodsList(this);
		}

	}

}
