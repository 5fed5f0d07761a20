/*
 * Holds one consumption entry as a Wire protobuf message of nine string fields, created directly
 * or through the nested Builder. The Builder's build() forwards its values through the public
 * constructor and then calls setBuilder. equals compares and hashCode mixes the same nine fields,
 * and the hash is cached in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MVipCardConsumption extends Message {
	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_PHONE = "";
	public static final String DEFAULT_CARID = "";
	public static final String DEFAULT_GOODSNAME = "";
	public static final String DEFAULT_TOTLE = "";
	public static final String DEFAULT_STAFFNAME = "";
	public static final String DEFAULT_STAFFNO = "";
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_REMARK = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String name;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String phone;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String carId;
	/**
	 * No field uses tag 4, so goodsName through remark carry tags one higher than their position.
	 * Renumbering them would make previously encoded data decode into the wrong fields.
	 */
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String goodsName;
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String totle;
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String staffName;
	@ProtoField(tag = 8, type = Datatype.STRING)
	public String staffNo;
	@ProtoField(tag = 9, type = Datatype.STRING)
	public String time;
	@ProtoField(tag = 10, type = Datatype.STRING)
	public String remark;

	/**
	 * Every field starts null, so a null argument leaves its field null and only non-null
	 * arguments take effect.
	 */
	public MVipCardConsumption(String name, String phone, String carId,
			String goodsName, String totle, String staffName, String staffNo,
			String time, String remark) {
		this.name = name == null ? this.name : name;
		this.phone = phone == null ? this.phone : phone;
		this.carId = carId == null ? this.carId : carId;
		this.goodsName = goodsName == null ? this.goodsName : goodsName;
		this.totle = totle == null ? this.totle : totle;
		this.staffName = staffName == null ? this.staffName : staffName;
		this.staffNo = staffNo == null ? this.staffNo : staffNo;
		this.time = time == null ? this.time : time;
		this.remark = remark == null ? this.remark : remark;
	}

	public MVipCardConsumption() {
	}

	/**
	 * Builder values pass through the public constructor first, and then the builder itself is
	 * given to the base class with setBuilder.
	 */
	private MVipCardConsumption(Builder builder) {
		this(builder.name, builder.phone, builder.carId, builder.goodsName,
				builder.totle, builder.staffName, builder.staffNo,
				builder.time, builder.remark);
		setBuilder(builder);
	}

	/**
	 * No setter methods are defined here, so values are set by assigning the public fields before
	 * build().
	 */
	public static final class Builder extends Message.Builder<MVipCardConsumption> {
		private static final long serialVersionUID = 1L;

		public String name;
		public String phone;
		public String carId;
		public String goodsName;
		public String totle;
		public String staffName;
		public String staffNo;
		public String time;
		public String remark;

		public Builder() {
		}

		/**
		 * super(message) runs before the null check. With a null message every field stays null;
		 * otherwise all nine references are copied.
		 */
		public Builder(MVipCardConsumption message) {
			super(message);
			if (message == null) {
				return;
			}
			this.name = message.name;
			this.phone = message.phone;
			this.carId = message.carId;
			this.goodsName = message.goodsName;
			this.totle = message.totle;
			this.staffName = message.staffName;
			this.staffNo = message.staffNo;
			this.time = message.time;
			this.remark = message.remark;
		}

		@Override
		public MVipCardConsumption build() {
			return new MVipCardConsumption(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MVipCardConsumption)) {
			return false;
		}
		MVipCardConsumption o = (MVipCardConsumption) obj;
		if (!equals(name, o.name) || !equals(phone, o.phone)
				|| !equals(carId, o.carId) || !equals(goodsName, o.goodsName)
				|| !equals(totle, o.totle) || !equals(staffName, o.staffName)
				|| !equals(staffNo, o.staffNo) || !equals(time, o.time)
				|| !equals(remark, o.remark)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Cached after the first computation, with 0 meaning not yet done. Each field multiplies
		// the total by 37 and adds its hash, with null counting as 0, so a message with every
		// field null hashes to 0 and is recomputed on each call.
		int result = hashCode;
		if (result == 0) {
			result = name != null ? name.hashCode() : 0;
			result = result * 37 + (phone != null ? phone.hashCode() : 0);
			result = result * 37 + (carId != null ? carId.hashCode() : 0);
			result = result * 37 + (goodsName != null ? goodsName.hashCode() : 0);
			result = result * 37 + (totle != null ? totle.hashCode() : 0);
			result = result * 37 + (staffName != null ? staffName.hashCode() : 0);
			result = result * 37 + (staffNo != null ? staffNo.hashCode() : 0);
			result = result * 37 + (time != null ? time.hashCode() : 0);
			result = result * 37 + (remark != null ? remark.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
}
