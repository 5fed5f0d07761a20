/*
 * Defines the Wire protobuf message for a full order, with 23 optional fields on tags 1 to 23.
 * Alongside strings, it nests an MUserAddress, an MExpress and a repeated list of MOrderGoods.
 * Values enter through the all-argument constructor or through the Builder, whose fluent setters
 * only record values. build() then passes everything to that constructor, which swaps null Integer
 * fields for their zero defaults and wraps the detail list with immutableCopyOf. equals and
 * hashCode cover all 23 fields in declaration order, and the hash is cached in the inherited
 * hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class MOrder extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	/**
	 * The four Integer defaults (state, total, payType, type) are the only defaults the
	 * constructor applies. String fields that are not given stay null.
	 */
	public static final Integer DEFAULT_STATE = 0;
	public static final List<MOrderGoods> DEFAULT_DETAIL = immutableCopyOf((List<MOrderGoods>) null);
	public static final String DEFAULT_PRICE = "";
	public static final Integer DEFAULT_TOTAL = 0;
	public static final String DEFAULT_EXPRESSPRICE = "";
	public static final String DEFAULT_STORENAME = "";
	public static final String DEFAULT_STOREID = "";
	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_PAYCODE = "";
	public static final String DEFAULT_TIME = "";
	public static final Integer DEFAULT_PAYTYPE = 0;
	public static final String DEFAULT_COUPONINFO = "";
	public static final String DEFAULT_EXPRESSTIME = "";
	public static final String DEFAULT_INFO = "";
	public static final String DEFAULT_STOREIMG = "";
	public static final String DEFAULT_BACKREASON = "";
	public static final String DEFAULT_BACKTIME = "";
	public static final String DEFAULT_STOREADDRESS = "";
	public static final String DEFAULT_STOREOPENTIME = "";
	public static final Integer DEFAULT_TYPE = 0;

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = INT32)
	public Integer state = DEFAULT_STATE;

	@ProtoField(tag = 3)
	public MUserAddress address;

	@ProtoField(tag = 4)
	public MExpress press;

	@ProtoField(label = REPEATED, messageType = MOrderGoods.class, tag = 5)
	public List<MOrderGoods> detail = immutableCopyOf((List<MOrderGoods>) null);

	@ProtoField(tag = 6, type = STRING)
	public String price;

	@ProtoField(tag = 7, type = INT32)
	public Integer total = DEFAULT_TOTAL;

	@ProtoField(tag = 8, type = STRING)
	public String expressPrice;

	@ProtoField(tag = 9, type = STRING)
	public String storeName;

	@ProtoField(tag = 10, type = STRING)
	public String storeId;

	@ProtoField(tag = 11, type = STRING)
	public String code;

	@ProtoField(tag = 12, type = STRING)
	public String payCode;

	@ProtoField(tag = 13, type = STRING)
	public String time;

	@ProtoField(tag = 14, type = INT32)
	public Integer payType = DEFAULT_PAYTYPE;

	@ProtoField(tag = 15, type = STRING)
	public String couponInfo;

	@ProtoField(tag = 16, type = STRING)
	public String expressTime;

	@ProtoField(tag = 17, type = STRING)
	public String info;

	@ProtoField(tag = 18, type = STRING)
	public String storeImg;

	@ProtoField(tag = 19, type = STRING)
	public String backReason;

	@ProtoField(tag = 20, type = STRING)
	public String backTime;

	@ProtoField(tag = 21, type = STRING)
	public String storeAddress;

	@ProtoField(tag = 22, type = STRING)
	public String storeOpenTime;

	@ProtoField(tag = 23, type = INT32)
	public Integer type = DEFAULT_TYPE;

	/**
	 * Integer fields hold 0 from their initializers, and every other field is null apart from the
	 * detail initializer.
	 */
	public MOrder() {
	}

	public MOrder(String id, Integer state, MUserAddress address,
			MExpress press, List<MOrderGoods> detail, String price,
			Integer total, String expressPrice, String storeName,
			String storeId, String code, String payCode, String time,
			Integer payType, String couponInfo, String expressTime,
			String info, String storeImg, String backReason, String backTime,
			String storeAddress, String storeOpenTime, Integer type) {
		this.id = id == null ? this.id : id;
		// Unlike the string fields, a null Integer becomes 0. For example, new
		// Builder().id("x").build() yields state, total, payType and type all 0, with every other
		// string null.
		this.state = state == null ? DEFAULT_STATE : state;
		this.address = address == null ? this.address : address;
		this.press = press == null ? this.press : press;
		// The detail list has no null check here; null is handed straight to immutableCopyOf, as
		// any list is.
		this.detail = immutableCopyOf(detail);
		this.price = price == null ? this.price : price;
		this.total = total == null ? DEFAULT_TOTAL : total;
		this.expressPrice = expressPrice == null ? this.expressPrice
				: expressPrice;
		this.storeName = storeName == null ? this.storeName : storeName;
		this.storeId = storeId == null ? this.storeId : storeId;
		this.code = code == null ? this.code : code;
		this.payCode = payCode == null ? this.payCode : payCode;
		this.time = time == null ? this.time : time;
		this.payType = payType == null ? DEFAULT_PAYTYPE : payType;
		this.couponInfo = couponInfo == null ? this.couponInfo : couponInfo;
		this.expressTime = expressTime == null ? this.expressTime
				: expressTime;
		this.info = info == null ? this.info : info;
		this.storeImg = storeImg == null ? this.storeImg : storeImg;
		this.backReason = backReason == null ? this.backReason : backReason;
		this.backTime = backTime == null ? this.backTime : backTime;
		this.storeAddress = storeAddress == null ? this.storeAddress
				: storeAddress;
		this.storeOpenTime = storeOpenTime == null ? this.storeOpenTime
				: storeOpenTime;
		this.type = type == null ? DEFAULT_TYPE : type;
	}

	private MOrder(Builder builder) {
		this(builder.id, builder.state, builder.address, builder.press,
				builder.detail, builder.price, builder.total,
				builder.expressPrice, builder.storeName, builder.storeId,
				builder.code, builder.payCode, builder.time, builder.payType,
				builder.couponInfo, builder.expressTime, builder.info,
				builder.storeImg, builder.backReason, builder.backTime,
				builder.storeAddress, builder.storeOpenTime, builder.type);
		// This follows this(...) because Java requires the delegating call first, so all 23 fields
		// are set before the builder reaches the base class.
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof MOrder))
			return false;
		MOrder o = (MOrder) other;
		// The checks run in declaration order and stop at the first mismatch. Nested address,
		// press and goods entries are compared through their own equals.
		return equals(id, o.id) && equals(state, o.state)
				&& equals(address, o.address) && equals(press, o.press)
				&& equals(detail, o.detail) && equals(price, o.price)
				&& equals(total, o.total)
				&& equals(expressPrice, o.expressPrice)
				&& equals(storeName, o.storeName)
				&& equals(storeId, o.storeId) && equals(code, o.code)
				&& equals(payCode, o.payCode) && equals(time, o.time)
				&& equals(payType, o.payType)
				&& equals(couponInfo, o.couponInfo)
				&& equals(expressTime, o.expressTime) && equals(info, o.info)
				&& equals(storeImg, o.storeImg)
				&& equals(backReason, o.backReason)
				&& equals(backTime, o.backTime)
				&& equals(storeAddress, o.storeAddress)
				&& equals(storeOpenTime, o.storeOpenTime)
				&& equals(type, o.type);
	}

	@Override
	public int hashCode() {
		// 0 marks "not yet computed". Each step multiplies the running value by 37 and adds the
		// next field's hash. A null field adds 0, except detail, which adds 1.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			// Integer.hashCode is the value itself, so state 2 adds 2 at this step.
			result = result * 37 + (state != null ? state.hashCode() : 0);
			result = result * 37 + (address != null ? address.hashCode() : 0);
			result = result * 37 + (press != null ? press.hashCode() : 0);
			// A null list counts as 1, the same as an empty List's hash, so null and empty detail
			// lists contribute alike.
			result = result * 37 + (detail != null ? detail.hashCode() : 1);
			result = result * 37 + (price != null ? price.hashCode() : 0);
			result = result * 37 + (total != null ? total.hashCode() : 0);
			result = result * 37
					+ (expressPrice != null ? expressPrice.hashCode() : 0);
			result = result * 37
					+ (storeName != null ? storeName.hashCode() : 0);
			result = result * 37 + (storeId != null ? storeId.hashCode() : 0);
			result = result * 37 + (code != null ? code.hashCode() : 0);
			result = result * 37 + (payCode != null ? payCode.hashCode() : 0);
			result = result * 37 + (time != null ? time.hashCode() : 0);
			result = result * 37 + (payType != null ? payType.hashCode() : 0);
			result = result * 37
					+ (couponInfo != null ? couponInfo.hashCode() : 0);
			result = result * 37
					+ (expressTime != null ? expressTime.hashCode() : 0);
			result = result * 37 + (info != null ? info.hashCode() : 0);
			result = result * 37 + (storeImg != null ? storeImg.hashCode() : 0);
			result = result * 37
					+ (backReason != null ? backReason.hashCode() : 0);
			result = result * 37 + (backTime != null ? backTime.hashCode() : 0);
			result = result * 37
					+ (storeAddress != null ? storeAddress.hashCode() : 0);
			result = result * 37
					+ (storeOpenTime != null ? storeOpenTime.hashCode() : 0);
			result = result * 37 + (type != null ? type.hashCode() : 0);
			// The cached value reflects the fields as they were at the first call, because the
			// fields are public and can still change.
			hashCode = result;
		}
		return result;
	}

	/**
	 * The Builder fields start null. Any Integer left null becomes 0 only when build() runs the
	 * constructor.
	 */
	public static final class Builder extends Message.Builder<MOrder> {

		private static final long serialVersionUID = 1L;
		public String id;
		public Integer state;
		public MUserAddress address;
		public MExpress press;
		public List<MOrderGoods> detail;
		public String price;
		public Integer total;
		public String expressPrice;
		public String storeName;
		public String storeId;
		public String code;
		public String payCode;
		public String time;
		public Integer payType;
		public String couponInfo;
		public String expressTime;
		public String info;
		public String storeImg;
		public String backReason;
		public String backTime;
		public String storeAddress;
		public String storeOpenTime;
		public Integer type;

		public Builder() {
		}

		public Builder(MOrder message) {
			// super(message) runs before the null check, so a null message gives an empty builder.
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.state = message.state;
			// Nested messages are shared by reference with the source message, not rebuilt.
			this.address = message.address;
			this.press = message.press;
			// Only the detail list goes through copyOf; every other field is assigned directly.
			this.detail = copyOf(message.detail);
			this.price = message.price;
			this.total = message.total;
			this.expressPrice = message.expressPrice;
			this.storeName = message.storeName;
			this.storeId = message.storeId;
			this.code = message.code;
			this.payCode = message.payCode;
			this.time = message.time;
			this.payType = message.payType;
			this.couponInfo = message.couponInfo;
			this.expressTime = message.expressTime;
			this.info = message.info;
			this.storeImg = message.storeImg;
			this.backReason = message.backReason;
			this.backTime = message.backTime;
			this.storeAddress = message.storeAddress;
			this.storeOpenTime = message.storeOpenTime;
			this.type = message.type;
		}

		/**
		 * Each setter stores its argument unchanged and returns this so calls can be chained. No
		 * defaults are applied until build().
		 */
		public Builder id(String id) { this.id = id; return this; }

		public Builder state(Integer state) { this.state = state; return this; }

		public Builder address(MUserAddress address) { this.address = address; return this; }

		public Builder press(MExpress press) { this.press = press; return this; }

		/**
		 * The list is kept by reference here and is wrapped with immutableCopyOf only when build()
		 * runs.
		 */
		public Builder detail(List<MOrderGoods> detail) { this.detail = detail; return this; }

		public Builder price(String price) { this.price = price; return this; }

		public Builder total(Integer total) { this.total = total; return this; }

		public Builder expressPrice(String expressPrice) { this.expressPrice = expressPrice; return this; }

		public Builder storeName(String storeName) { this.storeName = storeName; return this; }

		public Builder storeId(String storeId) { this.storeId = storeId; return this; }

		public Builder code(String code) { this.code = code; return this; }

		public Builder payCode(String payCode) { this.payCode = payCode; return this; }

		public Builder time(String time) { this.time = time; return this; }

		public Builder payType(Integer payType) { this.payType = payType; return this; }

		public Builder couponInfo(String couponInfo) { this.couponInfo = couponInfo; return this; }

		public Builder expressTime(String expressTime) { this.expressTime = expressTime; return this; }

		public Builder info(String info) { this.info = info; return this; }

		public Builder storeImg(String storeImg) { this.storeImg = storeImg; return this; }

		public Builder backReason(String backReason) { this.backReason = backReason; return this; }

		public Builder backTime(String backTime) { this.backTime = backTime; return this; }

		public Builder storeAddress(String storeAddress) { this.storeAddress = storeAddress; return this; }

		public Builder storeOpenTime(String storeOpenTime) { this.storeOpenTime = storeOpenTime; return this; }

		public Builder type(Integer type) { this.type = type; return this; }

		@Override
		public MOrder build() {
			return new MOrder(this);
		}
	}
}
