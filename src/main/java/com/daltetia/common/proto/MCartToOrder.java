/*
 * Describes one store's share of an order as a Wire message: store id, info, express id, time, an
 * int32 payType, a coupon id, and a repeated MStoreCart list under tag 7. The Builder gathers the
 * values, and build() passes them through the public constructor. That constructor swaps a null
 * payType for 0 and copies a non-null cart list into a new ArrayList, then setBuilder runs. equals
 * and hashCode cover all seven fields, and the hash is computed once and then cached.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.List;

/**
 * One store part of an order request.
 */
public final class MCartToOrder extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Default pay type; a null payType from the Builder or the constructor is stored as this 0.
	 */
	public static final Integer DEFAULT_PAYTYPE = 0;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String storeId;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String info;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String expressId;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String time;

	@ProtoField(tag = 5, type = Message.Datatype.INT32)
	public Integer payType = DEFAULT_PAYTYPE;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String couponId;

	/**
	 * Starts as an empty ArrayList, so a message with no cart lines holds an empty list rather
	 * than null.
	 */
	@ProtoField(tag = 7, label = Message.Label.REPEATED, messageType = MStoreCart.class)
	public List<MStoreCart> cart = new ArrayList<MStoreCart>();

	public MCartToOrder() {
	}

	public MCartToOrder(String storeId, String info, String expressId, String time,
			Integer payType, String couponId, List<MStoreCart> cart) {
		this.storeId = storeId == null ? this.storeId : storeId;
		this.info = info == null ? this.info : info;
		this.expressId = expressId == null ? this.expressId : expressId;
		this.time = time == null ? this.time : time;
		this.payType = payType == null ? DEFAULT_PAYTYPE : payType;
		this.couponId = couponId == null ? this.couponId : couponId;
		// Copying means later changes to the list passed in, such as the builder's, do not reach
		// this message. The MStoreCart elements themselves are shared, not copied.
		this.cart = cart == null ? this.cart : new ArrayList<MStoreCart>(cart);
	}

	private MCartToOrder(Builder builder) {
		this(builder.storeId, builder.info, builder.expressId, builder.time,
				builder.payType, builder.couponId, builder.cart);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof MCartToOrder)) return false;
		MCartToOrder o = (MCartToOrder) other;
		// The cart lists are compared with List equality, so the same lines in a different order
		// make two requests unequal.
		return equals(storeId, o.storeId)
				&& equals(info, o.info)
				&& equals(expressId, o.expressId)
				&& equals(time, o.time)
				&& equals(payType, o.payType)
				&& equals(couponId, o.couponId)
				&& equals(cart, o.cart);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = storeId != null ? storeId.hashCode() : 0;
			result = result * 37 + (info != null ? info.hashCode() : 0);
			result = result * 37 + (expressId != null ? expressId.hashCode() : 0);
			result = result * 37 + (time != null ? time.hashCode() : 0);
			result = result * 37 + (payType != null ? payType.hashCode() : 0);
			result = result * 37 + (couponId != null ? couponId.hashCode() : 0);
			// A null list adds 1, and an empty list also hashes to 1, so these two cases agree.
			result = result * 37 + (cart != null ? cart.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCartToOrder> {

		private static final long serialVersionUID = 1L;

		public String storeId;
		public String info;
		public String expressId;
		public String time;
		public Integer payType;
		public String couponId;
		public List<MStoreCart> cart;

		public Builder() {
		}

		public Builder storeId(String storeId) { this.storeId = storeId; return this; }
		public Builder info(String info) { this.info = info; return this; }
		public Builder expressId(String expressId) { this.expressId = expressId; return this; }
		public Builder time(String time) { this.time = time; return this; }
		public Builder payType(Integer payType) { this.payType = payType; return this; }
		public Builder couponId(String couponId) { this.couponId = couponId; return this; }
		public Builder cart(List<MStoreCart> cart) { this.cart = cart; return this; }

		@Override
		public MCartToOrder build() {
			return new MCartToOrder(this);
		}
	}
}
