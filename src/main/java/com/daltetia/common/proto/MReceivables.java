/*
 * Defines a Wire protobuf message with five optional string fields on tags 1 to 5. It is built
 * through the public constructor or through a Builder whose public fields are set directly before
 * build(). Equality compares all five fields, and hashCode caches a 37-based combination of them.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class MReceivables extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TYPE = "";
	public static final String DEFAULT_CREATETIME = "";
	public static final String DEFAULT_MONEY = "";
	public static final String DEFAULT_PAY = "";

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String type;

	@ProtoField(tag = 3, type = STRING)
	public String createTime;

	@ProtoField(tag = 4, type = STRING)
	public String money;

	@ProtoField(tag = 5, type = STRING)
	public String pay;

	public MReceivables(String id, String type, String createTime,
			String money, String pay) {
		// A null argument leaves the field null, because the field has no initializer. None of the
		// DEFAULT_ strings is put in its place.
		this.id = id == null ? this.id : id;
		this.type = type == null ? this.type : type;
		this.createTime = createTime == null ? this.createTime : createTime;
		this.money = money == null ? this.money : money;
		this.pay = pay == null ? this.pay : pay;
	}

	public MReceivables() {
	}

	private MReceivables(Builder builder) {
		this(builder.id, builder.type, builder.createTime, builder.money,
				builder.pay);
		// Java requires this(...) to come first, so setBuilder runs only once the five fields are
		// assigned.
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof MReceivables))
			return false;
		MReceivables o = (MReceivables) other;
		// Fields are compared in order through the base class helper, and the first mismatch ends
		// the check.
		return equals(id, o.id) && equals(type, o.type)
				&& equals(createTime, o.createTime) && equals(money, o.money)
				&& equals(pay, o.pay);
	}

	@Override
	public int hashCode() {
		// Example: with only id "a", the hash starts at 97. The four null fields each multiply by
		// 37 and add 0, giving 97 × 37^4 = 181793617, which is then cached.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (type != null ? type.hashCode() : 0);
			result = result * 37
					+ (createTime != null ? createTime.hashCode() : 0);
			result = result * 37 + (money != null ? money.hashCode() : 0);
			result = result * 37 + (pay != null ? pay.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/**
	 * This builder has no fluent setters, so callers assign its public fields and then call
	 * build().
	 */
	public static final class Builder extends Message.Builder<MReceivables> {

		private static final long serialVersionUID = 1L;
		public String id;
		public String type;
		public String createTime;
		public String money;
		public String pay;

		public Builder() {
		}

		public Builder(MReceivables message) {
			// super(message) runs before the null check, so a null message yields a builder with
			// all fields null.
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.type = message.type;
			this.createTime = message.createTime;
			this.money = message.money;
			this.pay = message.pay;
		}

		@Override
		public MReceivables build() {
			return new MReceivables(this);
		}
	}
}
