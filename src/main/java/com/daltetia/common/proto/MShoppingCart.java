/*
 * Defines a Wire protobuf message for one store's part of a shopping cart: store id and name,
 * repeated MCart goods, repeated MExpress options, repeated integer pay types, a double total, an
 * MCoupon and an integer isTime flag. All assignment goes through the eight-argument constructor,
 * which the Builder's build() calls before setBuilder. The three lists go through immutableCopyOf,
 * null total becomes 0.0 and null isTime becomes 0. Strings and coupon stay null when null is
 * passed. hashCode folds all eight fields and caches the result in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * One store part of the shopping cart.
 */
public final class MShoppingCart extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Null fallbacks and initialisers: a part without a total reads as 0.0 and without isTime as
	 * 0.
	 */
	public static final Double DEFAULT_TOTAL = 0D;
	public static final Integer DEFAULT_ISTIME = 0;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String storeId;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String storeName;

	@ProtoField(tag = 3, label = Message.Label.REPEATED, messageType = MCart.class)
	public List<MCart> goods = immutableCopyOf(null);

	@ProtoField(tag = 4, label = Message.Label.REPEATED, messageType = MExpress.class)
	public List<MExpress> express = immutableCopyOf(null);

	/**
	 * A repeated scalar field: each element is an int32 value and the list keeps its order.
	 */
	@ProtoField(tag = 5, type = Message.Datatype.INT32, label = Message.Label.REPEATED)
	public List<Integer> payType = immutableCopyOf(null);

	@ProtoField(tag = 6, type = Message.Datatype.DOUBLE)
	public Double total = DEFAULT_TOTAL;

	/**
	 * No datatype is given, so the field's Java type, MCoupon, determines how it is encoded.
	 */
	@ProtoField(tag = 7)
	public MCoupon coupon;

	@ProtoField(tag = 8, type = Message.Datatype.INT32)
	public Integer isTime = DEFAULT_ISTIME;

	public MShoppingCart() {
	}

	public MShoppingCart(String storeId, String storeName, List<MCart> goods,
			List<MExpress> express, List<Integer> payType, Double total, MCoupon coupon,
			Integer isTime) {
		this.storeId = storeId == null ? this.storeId : storeId;
		this.storeName = storeName == null ? this.storeName : storeName;
		// Each list goes through immutableCopyOf, the same call the field initialisers make with
		// null.
		this.goods = immutableCopyOf(goods);
		this.express = immutableCopyOf(express);
		this.payType = immutableCopyOf(payType);
		this.total = total == null ? DEFAULT_TOTAL : total;
		// coupon has no initialiser, so a null argument keeps it null. There is no default coupon.
		this.coupon = coupon == null ? this.coupon : coupon;
		// new MShoppingCart(null, null, null, null, null, null, null, null) gives total 0.0 and
		// isTime 0.
		this.isTime = isTime == null ? DEFAULT_ISTIME : isTime;
	}

	private MShoppingCart(Builder builder) {
		this(builder.storeId, builder.storeName, builder.goods, builder.express,
				builder.payType, builder.total, builder.coupon, builder.isTime);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof MShoppingCart)) return false;
		MShoppingCart o = (MShoppingCart) other;
		return equals(storeId, o.storeId)
				&& equals(storeName, o.storeName)
				&& equals(goods, o.goods)
				&& equals(express, o.express)
				&& equals(payType, o.payType)
				&& equals(total, o.total)
				&& equals(coupon, o.coupon)
				&& equals(isTime, o.isTime);
	}

	@Override
	public int hashCode() {
		// Cached in the inherited hashCode field. Null lists contribute 1 and null scalars 0, so
		// each term depends on whether the field is a list.
		int result = hashCode;
		if (result == 0) {
			result = storeId != null ? storeId.hashCode() : 0;
			result = result * 37 + (storeName != null ? storeName.hashCode() : 0);
			// Empty lists hash to 1 by the List contract, so with strings null the running value
			// after goods, express and payType is ((1)*37+1)*37+1 = 1407.
			result = result * 37 + (goods != null ? goods.hashCode() : 1);
			result = result * 37 + (express != null ? express.hashCode() : 1);
			result = result * 37 + (payType != null ? payType.hashCode() : 1);
			// Double.hashCode of 0.0 is 0, so a default total adds nothing before the next
			// multiply.
			result = result * 37 + (total != null ? total.hashCode() : 0);
			result = result * 37 + (coupon != null ? coupon.hashCode() : 0);
			result = result * 37 + (isTime != null ? isTime.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/**
	 * The setters keep the caller's list reference until build(), where the constructor runs it
	 * through immutableCopyOf.
	 */
	public static final class Builder extends Message.Builder<MShoppingCart> {

		private static final long serialVersionUID = 1L;

		public String storeId;
		public String storeName;
		public List<MCart> goods;
		public List<MExpress> express;
		public List<Integer> payType;
		public Double total;
		public MCoupon coupon;
		public Integer isTime;

		public Builder() {
		}

		public Builder storeId(String storeId) { this.storeId = storeId; return this; }
		public Builder storeName(String storeName) { this.storeName = storeName; return this; }
		public Builder goods(List<MCart> goods) { this.goods = goods; return this; }
		public Builder express(List<MExpress> express) { this.express = express; return this; }
		public Builder payType(List<Integer> payType) { this.payType = payType; return this; }
		public Builder total(Double total) { this.total = total; return this; }
		public Builder coupon(MCoupon coupon) { this.coupon = coupon; return this; }
		public Builder isTime(Integer isTime) { this.isTime = isTime; return this; }

		@Override
		public MShoppingCart build() {
			return new MShoppingCart(this);
		}
	}
}
