/*
 * Holds one detail line as a Wire protobuf message of five string fields. The nested Builder's
 * build() sends its values through the public constructor, which leaves a field null when its
 * argument is null, and then calls setBuilder. equals and hashCode use the same five fields, and
 * the hash is cached in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MVipCardDetail extends Message {
	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_MONEY = "";
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_SNAME = "";
	public static final String DEFAULT_TYPE = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String name;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String money;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String time;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String sname;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String type;

	public MVipCardDetail(String name, String money, String time, String sname,
			String type) {
		this.name = name == null ? this.name : name;
		this.money = money == null ? this.money : money;
		this.time = time == null ? this.time : time;
		this.sname = sname == null ? this.sname : sname;
		this.type = type == null ? this.type : type;
	}

	public MVipCardDetail() {
	}

	private MVipCardDetail(Builder builder) {
		this(builder.name, builder.money, builder.time, builder.sname,
				builder.type);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MVipCardDetail> {
		private static final long serialVersionUID = 1L;

		public String name;
		public String money;
		public String time;
		public String sname;
		public String type;

		public Builder() {
		}

		/**
		 * After super(message), a null message leaves every field null; otherwise the five
		 * references are copied.
		 */
		public Builder(MVipCardDetail message) {
			super(message);
			if (message == null) {
				return;
			}
			this.name = message.name;
			this.money = message.money;
			this.time = message.time;
			this.sname = message.sname;
			this.type = message.type;
		}

		@Override
		public MVipCardDetail build() {
			return new MVipCardDetail(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MVipCardDetail)) {
			return false;
		}
		MVipCardDetail o = (MVipCardDetail) obj;
		// Fields are compared pairwise in declaration order, and false is returned at the first
		// difference.
		if (!equals(name, o.name) || !equals(money, o.money)
				|| !equals(time, o.time) || !equals(sname, o.sname)
				|| !equals(type, o.type)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Each later field multiplies the total by 37 before adding its hash, with null adding
			// 0. If only type is set, the four earlier terms are 0 and the result is
			// type.hashCode().
			result = name != null ? name.hashCode() : 0;
			result = result * 37 + (money != null ? money.hashCode() : 0);
			result = result * 37 + (time != null ? time.hashCode() : 0);
			result = result * 37 + (sname != null ? sname.hashCode() : 0);
			result = result * 37 + (type != null ? type.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
}
