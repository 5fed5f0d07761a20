/*
 * Defines a smaller Wire protobuf order message with 12 optional fields on tags 1 to 12. It shares
 * field names with MOrder but not tag numbers; storeId is tag 1 here and tag 10 there. The two
 * messages therefore do not decode each other's bytes field for field. Construction, defaults,
 * equality and hashing follow the same pattern as MOrder: Builder setters record values, build()
 * goes through the all-argument constructor, and null Integers become 0.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class MOrderMini extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_STOREID = "";
	public static final String DEFAULT_STORENAME = "";
	public static final List<MOrderGoods> DEFAULT_DETAIL = immutableCopyOf((List<MOrderGoods>) null);
	public static final String DEFAULT_EXPRESSPRICE = "";
	public static final String DEFAULT_PRICE = "";
	public static final Integer DEFAULT_STATE = 0;
	public static final Integer DEFAULT_TOTAL = 0;
	public static final Integer DEFAULT_PAYTYPE = 0;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_STOREIMG = "";
	public static final Integer DEFAULT_TYPE = 0;

	@ProtoField(tag = 1, type = STRING)
	public String storeId;

	@ProtoField(tag = 2, type = STRING)
	public String storeName;

	@ProtoField(label = REPEATED, messageType = MOrderGoods.class, tag = 3)
	public List<MOrderGoods> detail = immutableCopyOf((List<MOrderGoods>) null);

	@ProtoField(tag = 4, type = STRING)
	public String expressPrice;

	@ProtoField(tag = 5, type = STRING)
	public String price;

	@ProtoField(tag = 6, type = INT32)
	public Integer state = DEFAULT_STATE;

	@ProtoField(tag = 7, type = INT32)
	public Integer total = DEFAULT_TOTAL;

	@ProtoField(tag = 8, type = INT32)
	public Integer payType = DEFAULT_PAYTYPE;

	@ProtoField(tag = 9, type = STRING)
	public String id;

	@ProtoField(tag = 10)
	public MExpress press;

	@ProtoField(tag = 11, type = STRING)
	public String storeImg;

	@ProtoField(tag = 12, type = INT32)
	public Integer type = DEFAULT_TYPE;

	public MOrderMini() {
	}

	public MOrderMini(String storeId, String storeName,
			List<MOrderGoods> detail, String expressPrice, String price,
			Integer state, Integer total, Integer payType, String id,
			MExpress press, String storeImg, Integer type) {
		// For string and nested-message fields, a null argument keeps the current value, which is
		// null because these fields have no initializer.
		this.storeId = storeId == null ? this.storeId : storeId;
		this.storeName = storeName == null ? this.storeName : storeName;
		this.detail = immutableCopyOf(detail);
		this.expressPrice = expressPrice == null ? this.expressPrice
				: expressPrice;
		this.price = price == null ? this.price : price;
		// state, total, payType and type are the fields that get their zero default when null.
		// Building with only storeId set yields those four as 0.
		this.state = state == null ? DEFAULT_STATE : state;
		this.total = total == null ? DEFAULT_TOTAL : total;
		this.payType = payType == null ? DEFAULT_PAYTYPE : payType;
		this.id = id == null ? this.id : id;
		this.press = press == null ? this.press : press;
		this.storeImg = storeImg == null ? this.storeImg : storeImg;
		this.type = type == null ? DEFAULT_TYPE : type;
	}

	private MOrderMini(Builder builder) {
		this(builder.storeId, builder.storeName, builder.detail,
				builder.expressPrice, builder.price, builder.state,
				builder.total, builder.payType, builder.id, builder.press,
				builder.storeImg, builder.type);
		// This comes after this(...), which Java requires first, so the fields are set before the
		// builder goes to the base class.
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof MOrderMini))
			return false;
		MOrderMini o = (MOrderMini) other;
		// The checks follow declaration order and stop at the first mismatch. press and detail are
		// compared through their own equals.
		return equals(storeId, o.storeId) && equals(storeName, o.storeName)
				&& equals(detail, o.detail)
				&& equals(expressPrice, o.expressPrice)
				&& equals(price, o.price) && equals(state, o.state)
				&& equals(total, o.total) && equals(payType, o.payType)
				&& equals(id, o.id) && equals(press, o.press)
				&& equals(storeImg, o.storeImg) && equals(type, o.type);
	}

	@Override
	public int hashCode() {
		// The hash is computed once and cached; a cached 0 is read as "not computed".
		int result = hashCode;
		if (result == 0) {
			result = storeId != null ? storeId.hashCode() : 0;
			result = result * 37
					+ (storeName != null ? storeName.hashCode() : 0);
			// A null detail contributes 1, like an empty List, while other null fields contribute
			// 0.
			result = result * 37 + (detail != null ? detail.hashCode() : 1);
			result = result * 37
					+ (expressPrice != null ? expressPrice.hashCode() : 0);
			result = result * 37 + (price != null ? price.hashCode() : 0);
			result = result * 37 + (state != null ? state.hashCode() : 0);
			result = result * 37 + (total != null ? total.hashCode() : 0);
			result = result * 37 + (payType != null ? payType.hashCode() : 0);
			result = result * 37 + (id != null ? id.hashCode() : 0);
			result = result * 37 + (press != null ? press.hashCode() : 0);
			result = result * 37 + (storeImg != null ? storeImg.hashCode() : 0);
			result = result * 37 + (type != null ? type.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/**
	 * Its fields start null and are filled either by the fluent setters or by copying an existing
	 * message.
	 */
	public static final class Builder extends Message.Builder<MOrderMini> {

		private static final long serialVersionUID = 1L;
		public String storeId;
		public String storeName;
		public List<MOrderGoods> detail;
		public String expressPrice;
		public String price;
		public Integer state;
		public Integer total;
		public Integer payType;
		public String id;
		public MExpress press;
		public String storeImg;
		public Integer type;

		public Builder() {
		}

		public Builder(MOrderMini message) {
			// super(message) runs before the null check, and a null message leaves every field
			// null.
			super(message);
			if (message == null)
				return;
			this.storeId = message.storeId;
			this.storeName = message.storeName;
			// detail is copied through copyOf, while press is shared by reference with the source.
			this.detail = copyOf(message.detail);
			this.expressPrice = message.expressPrice;
			this.price = message.price;
			this.state = message.state;
			this.total = message.total;
			this.payType = message.payType;
			this.id = message.id;
			this.press = message.press;
			this.storeImg = message.storeImg;
			this.type = message.type;
		}

		public Builder storeId(String storeId) { this.storeId = storeId; return this; }

		public Builder storeName(String storeName) { this.storeName = storeName; return this; }

		/**
		 * The list is stored as passed and is wrapped with immutableCopyOf during build().
		 */
		public Builder detail(List<MOrderGoods> detail) { this.detail = detail; return this; }

		public Builder expressPrice(String expressPrice) { this.expressPrice = expressPrice; return this; }

		public Builder price(String price) { this.price = price; return this; }

		public Builder state(Integer state) { this.state = state; return this; }

		public Builder total(Integer total) { this.total = total; return this; }

		public Builder payType(Integer payType) { this.payType = payType; return this; }

		public Builder id(String id) { this.id = id; return this; }

		public Builder press(MExpress press) { this.press = press; return this; }

		public Builder storeImg(String storeImg) { this.storeImg = storeImg; return this; }

		public Builder type(Integer type) { this.type = type; return this; }

		@Override
		public MOrderMini build() {
			return new MOrderMini(this);
		}
	}
}
