/*
 * Wire protobuf message for one card log entry: a string id, an INT32 type, and string money,
 * remark and time fields. The Builder's chained setters feed build(), which calls the public
 * constructor. There a null argument keeps the prior value, which gives 0 for type and null for
 * the strings. equals checks all five fields, and hashCode combines them with 37 and caches the
 * result.
 */
package com.daltetia.erkang.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MCardLog extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final Integer DEFAULT_TYPE = 0;
	public static final String DEFAULT_MONEY = "";
	public static final String DEFAULT_REMARK = "";
	public static final String DEFAULT_TIME = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.INT32)
	public Integer type = DEFAULT_TYPE;

	/**
	 * money is a STRING field, so amounts travel as text.
	 */
	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String money;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String remark;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String time;

	public MCardLog() {
	}

	public MCardLog(String id, Integer type, String money, String remark,
			String time) {
		this.id = id == null ? this.id : id;
		// type keeps its initializer value of 0 when the argument is null.
		this.type = type == null ? this.type : type;
		this.money = money == null ? this.money : money;
		this.remark = remark == null ? this.remark : remark;
		this.time = time == null ? this.time : time;
	}

	private MCardLog(Builder builder) {
		// Arguments are passed by position. id, money, remark and time are all Strings, so a
		// reordering would compile but put values in the wrong fields.
		this(builder.id, builder.type, builder.money, builder.remark,
				builder.time);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MCardLog> {

		private static final long serialVersionUID = 1L;

		public String id;
		public Integer type;
		public String money;
		public String remark;
		public String time;

		public Builder() {
		}

		public Builder(MCardLog message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.type = message.type;
			this.money = message.money;
			this.remark = message.remark;
			this.time = message.time;
		}

		public Builder id(String id) { this.id = id; return this; }

		public Builder type(Integer type) { this.type = type; return this; }

		public Builder money(String money) { this.money = money; return this; }

		public Builder remark(String remark) { this.remark = remark; return this; }

		public Builder time(String time) { this.time = time; return this; }

		@Override
		public MCardLog build() {
			// Each build() returns a new message and leaves the builder reusable.
			return new MCardLog(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MCardLog)) {
			return false;
		}
		MCardLog o = (MCardLog) obj;
		return equals(id, o.id) && equals(type, o.type)
				&& equals(money, o.money) && equals(remark, o.remark)
				&& equals(time, o.time);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Example with only type 1 set, where Integer.hashCode(1) is 1: 0, then 0*37+1=1,
			// 1*37=37, 37*37=1369, and 1369*37=50653, which is then cached.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (type != null ? type.hashCode() : 0);
			result = result * 37 + (money != null ? money.hashCode() : 0);
			result = result * 37 + (remark != null ? remark.hashCode() : 0);
			result = result * 37 + (time != null ? time.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
}
