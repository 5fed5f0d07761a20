/*
 * Wraps a coupon's id, value, begin time, end time and styleParam as five Wire string fields, so
 * the value and times travel as text and are not parsed or checked here. build() passes the
 * builder's values through the public constructor and then calls setBuilder; null strings stay
 * null because there are no string defaults. equals and hashCode use all five fields, and the hash
 * is cached after the first call.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Cash coupon.
 */
public final class MCoupon extends Message {

	private static final long serialVersionUID = 1L;


	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String value;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String beginTime;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String endTime;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String styleParam;

	public MCoupon() {
	}

	/**
	 * Each assignment keeps the argument when it is non-null. Otherwise it reads back the field,
	 * which is still null, so a null argument simply leaves the field null.
	 */
	public MCoupon(String id, String value, String beginTime, String endTime,
			String styleParam) {
		this.id = id == null ? this.id : id;
		this.value = value == null ? this.value : value;
		this.beginTime = beginTime == null ? this.beginTime : beginTime;
		this.endTime = endTime == null ? this.endTime : endTime;
		this.styleParam = styleParam == null ? this.styleParam : styleParam;
	}

	private MCoupon(Builder builder) {
		this(builder.id, builder.value, builder.beginTime, builder.endTime,
				builder.styleParam);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof MCoupon)) return false;
		MCoupon o = (MCoupon) other;
		// Coupons compare by every field, so two with the same id but a different endTime are not
		// equal.
		return equals(id, o.id)
				&& equals(value, o.value)
				&& equals(beginTime, o.beginTime)
				&& equals(endTime, o.endTime)
				&& equals(styleParam, o.styleParam);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// If only id is set, to "a" (hash 97), the four later steps each multiply by 37 and
			// add 0, giving 97 * 37^4 = 181793617.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (value != null ? value.hashCode() : 0);
			result = result * 37 + (beginTime != null ? beginTime.hashCode() : 0);
			result = result * 37 + (endTime != null ? endTime.hashCode() : 0);
			result = result * 37 + (styleParam != null ? styleParam.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCoupon> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String value;
		public String beginTime;
		public String endTime;
		public String styleParam;

		public Builder() {
		}

		public Builder id(String id) { this.id = id; return this; }
		public Builder value(String value) { this.value = value; return this; }
		public Builder beginTime(String beginTime) { this.beginTime = beginTime; return this; }
		public Builder endTime(String endTime) { this.endTime = endTime; return this; }
		public Builder styleParam(String styleParam) { this.styleParam = styleParam; return this; }

		@Override
		public MCoupon build() {
			return new MCoupon(this);
		}
	}
}
