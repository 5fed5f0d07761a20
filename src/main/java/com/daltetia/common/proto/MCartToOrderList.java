/*
 * Holds a whole order request as a Wire message: an address id, an int32 showName flag, and a
 * repeated MCartToOrder list with one entry per store under tag 3. build() hands the builder's
 * values to the public constructor, which maps a null showName to 0 and copies a non-null store
 * list into a new ArrayList, then calls setBuilder. Equality and the cached hash take in all three
 * fields.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.List;

/**
 * Order request sent by MAddOrder.
 */
public final class MCartToOrderList extends Message {

	private static final long serialVersionUID = 1L;

	public static final Integer DEFAULT_SHOWNAME = 0;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String addressId;

	@ProtoField(tag = 2, type = Message.Datatype.INT32)
	public Integer showName = DEFAULT_SHOWNAME;

	@ProtoField(tag = 3, label = Message.Label.REPEATED, messageType = MCartToOrder.class)
	public List<MCartToOrder> store = new ArrayList<MCartToOrder>();

	public MCartToOrderList() {
	}

	public MCartToOrderList(String addressId, Integer showName,
			List<MCartToOrder> store) {
		this.addressId = addressId == null ? this.addressId : addressId;
		// showName is stored as given when non-null; nothing here limits it to 0 or 1.
		this.showName = showName == null ? DEFAULT_SHOWNAME : showName;
		// With store null, the initializer's empty ArrayList stays, so store is not null after
		// construction. Given [a, b], it holds a new list [a, b] referring to the same
		// MCartToOrder objects.
		this.store = store == null ? this.store : new ArrayList<MCartToOrder>(store);
	}

	private MCartToOrderList(Builder builder) {
		this(builder.addressId, builder.showName, builder.store);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof MCartToOrderList)) return false;
		MCartToOrderList o = (MCartToOrderList) other;
		return equals(addressId, o.addressId)
				&& equals(showName, o.showName)
				&& equals(store, o.store);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = addressId != null ? addressId.hashCode() : 0;
			result = result * 37 + (showName != null ? showName.hashCode() : 0);
			result = result * 37 + (store != null ? store.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCartToOrderList> {

		private static final long serialVersionUID = 1L;

		public String addressId;
		public Integer showName;
		public List<MCartToOrder> store;

		public Builder() {
		}

		public Builder addressId(String addressId) { this.addressId = addressId; return this; }
		public Builder showName(Integer showName) { this.showName = showName; return this; }
		public Builder store(List<MCartToOrder> store) { this.store = store; return this; }

		@Override
		public MCartToOrderList build() {
			return new MCartToOrderList(this);
		}
	}
}
